/*
 * Validates short CICS-style names, with a length limit of eight handed to StringProperty. The
 * validate step rejects embedded spaces and disallowed characters, then returns the trimmed,
 * upper-cased name.
 */
package com.ibm.cics.ucd.properties;

public class CommonCICSNameProperty extends StringProperty {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	static final int MAX_LENGTH = 8;

	public CommonCICSNameProperty(String labelName, boolean required) throws PropertyException {
		super(labelName, required, MAX_LENGTH);
	}

	@Override
	protected String validate(String propertyValue) throws ParsePropertyException {
		stringValidator.validateNoEmbeddedSpaces(label, propertyValue);
		stringValidator.validateCharacters(label, propertyValue);

		// Upper-casing means lowercase input such as "myapp" comes back as "MYAPP".
		return propertyValue.trim().toUpperCase();
	}
}
