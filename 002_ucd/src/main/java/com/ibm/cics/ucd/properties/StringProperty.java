package com.ibm.cics.ucd.properties;

public class StringProperty extends StepProperty<String> {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp CA0U (c) Copyright Example Corp. 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	static final int MAX_PASSWORD_LENGTH = 100;
	private Integer maxLength;

	/**
	 * Constructor for StringProperty, with no maximum character limit check
	 *
	 * @param labelName
	 *            the name of the property passed as a string, necessary for passing as a parameter into CICSUCDMessage.bind
	 *            to format CICSUCDMessage.propertyNotProvided
	 * @throws PropertyException
	 */
	public StringProperty(String labelName, boolean required) throws PropertyException {
		super(labelName, required);
		this.maxLength = 0;
	}

	/**
	 * Constructor for StringProperty. In addition to the usual set of parameters, the method expects an int value which
	 * indicates the maximum character limit for the field. (The default value would be 0, which is set to maxLength
	 * field when no input is provided in the constructor parameters.)
	 *
	 * @param labelName
	 *            the name of the property passed as a string, necessary for passing as a parameter into CICSUCDMessage.bind
	 *            to format CICSUCDMessage.propertyNotProvided
	 * @param required
	 *            whether or not the property is required
	 * @param maxLength
	 *            the maximum allowed length for the string property
	 * @throws PropertyException
	 */
	public StringProperty(String labelName, boolean required, Integer maxLength) throws PropertyException {
		// A label of exactly "password" overrides the given limit with 100, whatever maxLength was
		// passed.
		super(labelName, required);

		//Max-length check for password
		if (labelName.equals("password"))
			this.maxLength = MAX_PASSWORD_LENGTH;
		else
			this.maxLength = maxLength;
	}

	@Override
	protected String parseValue(String propertyValue) throws ParsePropertyException {

		// A maxLength of 0 or less turns off the length check. The raw value is checked, but
		// validateMaxLength trims it, so surrounding spaces do not count.
		if (maxLength > 0)
			stringValidator.validateMaxLength(label, propertyValue, maxLength);

		// Null or empty gives "". A whitespace-only value still goes to validate untrimmed.
		if (propertyValue != null && propertyValue.length() > 0)
			return validate(propertyValue);
		else {
			return "";
		}
	}

	/**
	 * This is the hook that subclasses override to add checks. The base version returns the value
	 * unchanged.
	 */
	protected String validate(String propertyValue) throws ParsePropertyException {
		return propertyValue;
	}
}
