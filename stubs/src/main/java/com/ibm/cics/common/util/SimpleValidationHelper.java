/* Stand-in: checks of the text typed into a field; each throws IllegalArgumentException with a message
 * naming the field when the text fails. */
package com.ibm.cics.common.util;

public final class SimpleValidationHelper {

	private SimpleValidationHelper() {
	}

	public static void validateMaxLength(String text, int maxLength, String label) {
		if (text.length() > maxLength) {
			throw new IllegalArgumentException(label + " must be at most " + maxLength + " characters long"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public static void validateWhiteSpace(String text, String allowedCharacters, String label) {
		if (text.chars().anyMatch(Character::isWhitespace)) {
			throw new IllegalArgumentException(label + " must not contain spaces; allowed characters: " + allowedCharacters); //$NON-NLS-1$
		}
	}

	public static void validateCharacters(String text, String regularExpression, String allowedCharacters, String label) {
		if (!text.matches(regularExpression)) {
			throw new IllegalArgumentException(label + " may only contain the characters " + allowedCharacters); //$NON-NLS-1$
		}
	}
}
