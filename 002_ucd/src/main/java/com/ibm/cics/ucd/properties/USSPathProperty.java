package com.ibm.cics.ucd.properties;

public class USSPathProperty  extends StringProperty {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp CA0U (c) Copyright Example Corp. 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * This is a narrower set than the CICS characters and has no space. USSPATH_ALLOWABLE_CHARS is
	 * the list shown in the error message.
	 */
	public static final String REGEX_USSPATH_ALLOWABLE_CHARS = "[A-Za-z0-9@#\\./\\-_]*";
	public static final String USSPATH_ALLOWABLE_CHARS = "A-Z, a-z, 0-9, @#./-_";
	static final int MAX_USSPTH_LENGTH = 255;
	/**
	 * Constructor for USSPathProperty
	 *
	 * @param labelName
	 *            the name of the property passed as a string, necessary for passing as a parameter into CICSUCDMessage.bind
	 *            to format CICSUCDMessage.propertyNotProvided
	 * @throws PropertyException
	 */
	public USSPathProperty(String labelName, boolean required) throws PropertyException {
		// The default limit is 255. For a label of "password" the StringProperty constructor uses
		// 100 instead.
		super (labelName, required, MAX_USSPTH_LENGTH);
	}

	/**
	 * This constructor is used when an alternate maximum length of a given USS path
	 * is passed in.
	 *
	 * @param labelName
	 *            the name of the property passed as a string, necessary for passing
	 *            as a parameter into CICSUCDMessage.bind to format propertyNotProvided
	 * @param required
	 *            whether or not the property is required
	 * @throws PropertyException
	 */

	public USSPathProperty(String labelName, boolean required, Integer maxLength) throws PropertyException {
		super (labelName, required, maxLength);
	}

	/**
	 * This only runs for a non-empty value, after the length check in parseValue. The
	 * embedded-space check runs first, so a path with a space reports that message rather than an
	 * invalid character.
	 */
	@Override
	protected String validate(String propertyValue) throws ParsePropertyException {

		stringValidator.validateNoEmbeddedSpaces(label, propertyValue);
		stringValidator.validateCharactersRegex(label, propertyValue, REGEX_USSPATH_ALLOWABLE_CHARS, USSPATH_ALLOWABLE_CHARS);

		return propertyValue;
	}
}
