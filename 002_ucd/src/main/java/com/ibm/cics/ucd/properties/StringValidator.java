/*
 * Holds the reusable string checks that property classes call. Each method returns quietly for a
 * null or blank value and tests the trimmed text. When a rule is broken it throws
 * ParsePropertyException, with a message formatted from the label.
 */
package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;

import java.text.MessageFormat;

public class StringValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp CA0U (c) Copyright Example Corp. 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The trailing * lets the pattern accept any run of allowed characters, and matches() requires
	 * the whole trimmed string to fit it.
	 */
	public static final String REGEX_CICS_ALLOWABLE_CHARS = "[A-Za-z0-9\\$@#\\./\\-_%&?!:\\|\"=¬,;<>]*";
	public static final String CICS_ALLOWABLE_CHARS = "A-Z, a-z, 0-9, $@#./-_%&?!:|\"=¬,;<>";

	public void validateNoEmbeddedSpaces(String label, String propertyValue) throws ParsePropertyException {
		if (propertyValue == null || propertyValue.trim().isEmpty()) {
			return;
		}
		// Only the space character is checked, and only between non-blank characters, since
		// leading and trailing spaces are trimmed first.
		if (propertyValue.trim().contains(" ")) {
			throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.embeddedSpaceNotAllowed, label));
		}
	}

	public void validateMaxLength(String label, String propertyValue, int maxLength) throws ParsePropertyException {
		String trimmedPropertyValue;
		if (propertyValue == null || (trimmedPropertyValue = propertyValue.trim()).isEmpty()) {
			return;
		}
		// Length is measured after trimming. With a limit of 8, " ABCDEFGHI " has length 9 and
		// fails, while " ABCDEFGH " passes.
		if (trimmedPropertyValue.length() > maxLength) {
			throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.exceedMaxLength, trimmedPropertyValue, label, maxLength));
		}
	}

	public void validateCharacters(String label, String propertyValue) throws ParsePropertyException {
		if (propertyValue == null || propertyValue.trim().isEmpty()) {
			return;
		}
		if (!propertyValue.trim().matches(REGEX_CICS_ALLOWABLE_CHARS)) {
			throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.invalidCharacter,label, CICS_ALLOWABLE_CHARS));
		}
	}

	public void validateCharactersRegex(String label, String propertyValue, String regex, String allowedChars) throws ParsePropertyException {
		if (propertyValue == null || propertyValue.trim().isEmpty()) {
			return;
		}
		if (!propertyValue.trim().matches(regex)) {
			throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.invalidCharacter,label, allowedChars));
		}
	}

	public void validateFirstCharacterRegex(String label, String propertyValue, String regex, String allowedChars) throws ParsePropertyException {
		if (propertyValue == null || propertyValue.trim().isEmpty()) {
			return;
		}
		// Only the first character of the trimmed value is tested, so the regex is matched against
		// a one-character string.
		if (!propertyValue.trim().substring(0,1).matches(regex)) {
			throw new ParsePropertyException(MessageFormat.format(CICSUCDMessage.InvalidFirstChar,label, allowedChars));
		}
	}
}
