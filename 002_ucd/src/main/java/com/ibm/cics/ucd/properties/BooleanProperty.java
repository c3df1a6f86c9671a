package com.ibm.cics.ucd.properties;

/**
 * Boolean property type. Makes use of looser <code>Boolean.parseBoolean</code>
 * instead of <code>Boolean.valueOf</code>. Accepts "true" in any letter case as
 * true value while everything else is false instead of throwing an exception.
 * 
 */
public class BooleanProperty extends StepProperty<Boolean> {

	static final String COPYRIGHT ="Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	public BooleanProperty(String labelName, boolean required) throws ParsePropertyException, RequiredPropertyException {
		super(labelName, required);
	}

	/**
	 * Never throws despite the declaration. Any input other than "true" in any letter case,
	 * including "yes", "1" and the empty string, yields false.
	 */
	@Override
	protected Boolean parseValue(String propertyValue) throws ParsePropertyException {
		return Boolean.parseBoolean(propertyValue);
	}

}
