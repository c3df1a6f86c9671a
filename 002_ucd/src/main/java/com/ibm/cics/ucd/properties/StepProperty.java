/*
 * Base for typed step properties. parse enforces the required flag on the trimmed text, hands the
 * raw string to the subclass's parseValue, stores the result and returns this so callers can chain
 * getValue.
 */
package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;

public abstract class StepProperty<T> {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp CA0U (c) Copyright Example Corp. 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	T value;
	String label;
	StringValidator stringValidator;
	boolean required;

	public StepProperty(String labelName, boolean required) {
		this.stringValidator = new StringValidator();
		this.required = required;
		this.label = labelName;
	}
	protected abstract T parseValue(String propertyValue) throws ParsePropertyException, RequiredPropertyException;

	public StepProperty<T> parse(String propertyValue) throws ParsePropertyException, RequiredPropertyException {
		// A null or blank value that is not required still reaches parseValue, which must cope
		// with it.
		if (isRequired() && (propertyValue == null || propertyValue.trim().isEmpty())) {
			throw new RequiredPropertyException(CICSUCDMessage.bind(CICSUCDMessage.propertyNotProvided, label));
		}

		// If parseValue throws, value keeps what it held before, which is null if it was never
		// parsed.
		value = parseValue(propertyValue);

		return this;
	}

	/**
	 * @return whether the property is required
	 */
	public boolean isRequired() {
		return required;
	}

	/**
	 * @return the parsed value
	 */
	public T getValue() {
		return value;
	}

}
