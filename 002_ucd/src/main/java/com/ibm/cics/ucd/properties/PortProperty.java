/*
 * Integer property bounded to 1 through 65535 with no default. Through IntegerProperty, "0" or
 * "70000" raises invalidRange, while an empty value yields null and skips the range check.
 */
package com.ibm.cics.ucd.properties;

/**
 * Port property limited to the valid port range 1-65535.
 */
public class PortProperty extends IntegerProperty {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	private static final int MIN_PORT = 1;
	private static final int MAX_PORT = 65535;

	public PortProperty(String labelName, boolean required) throws ParsePropertyException, RequiredPropertyException {
		super(labelName, required, MIN_PORT, MAX_PORT);

	}


}
