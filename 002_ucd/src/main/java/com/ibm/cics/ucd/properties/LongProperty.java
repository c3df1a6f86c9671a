/*
 * Parses a property value as a Java long with Long.parseLong. It turns a NumberFormatException
 * into a ParsePropertyException whose message names the bad text and the label.
 */
package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;

import java.text.MessageFormat;

public class LongProperty extends StepProperty<Long> {

	static final String  COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	public LongProperty(String labelName, boolean required) throws ParsePropertyException, RequiredPropertyException {
		super(labelName, required);
	}

	@Override
	protected Long parseValue(String propertyValue) throws ParsePropertyException {
		try {
			// No trimming happens, so " 5" fails, and a value beyond the long range such as
			// "9223372036854775808" also fails.
			return Long.parseLong(propertyValue);
		} catch (NumberFormatException e) {
			throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.invalidNumber, propertyValue, label), e);
		}
	}

}
