/*
 * Checks and normalises a resource name: validate trims the value, rejects embedded spaces, and
 * applies a length limit chosen by resource type. It then checks the characters against the shared
 * allowed set and upper-cases the result unless case-sensitive, with each failure raised as a
 * ParsePropertyException by the StringValidator it owns.
 */
package com.ibm.cics.ucd.properties;

import java.util.Arrays;
import java.util.List;

public class ResourceNameValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp CA0U (c) Copyright Example Corp. 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private StringValidator stringValidator = new StringValidator();

	/**
	 * Types in this list get a 32-character limit and types in the next list get 4. Every other
	 * type, including null, gets 8, so TRANDEF allows 4 and an unlisted type allows 8.
	 */
	public static final List<String> RESOURCE_TYPE_MAX32_LENGTH = Arrays.asList("EPADAPT","EPADSET", "EVNTBIND");
	public static final List<String> RESOURCE_TYPE_MAX4_LENGTH = Arrays.asList("TERMDEF","TRANDEF","TERMNL","LOCTRAN",
																			 "TDQDEF","EXTRATDQ","INDTDQ","INTRATDQ","REMTDQ");

	protected String validate(String label, String value, String resourceType, boolean ifCaseSensitive,
			boolean ifSupportWildCard) throws ParsePropertyException {

		// A null value gives an empty string, not an error.
		if (value == null) {
			return "";
		}
		else {
			String resourceName = value.trim();
			if (resourceName.length() > 0) {

				stringValidator.validateNoEmbeddedSpaces(label, resourceName);

				checkMaxLength(label, resourceName, resourceType);

				// With wildcards on, a trailing asterisk is dropped only for the character check.
				// The length check above already counted it, so "ab*" with wildcard and
				// case-insensitive returns "AB*".
				if (ifSupportWildCard & resourceName.endsWith("*")) {

					stringValidator.validateCharacters(label, resourceName.substring(0, (resourceName.length() - 1)));
				}
				else {
					stringValidator.validateCharacters(label, resourceName);
				}
				if (!ifCaseSensitive) {
					resourceName = resourceName.toUpperCase();
				}

			}
			// A blank value returns the empty trimmed string without running any check.
			return resourceName;
		}

	}

	private void checkMaxLength(String label, String resourceName, String resourceType) throws ParsePropertyException {
		if (RESOURCE_TYPE_MAX32_LENGTH.contains(resourceType))
		{
			stringValidator.validateMaxLength(label, resourceName, 32);
		}
		else if (RESOURCE_TYPE_MAX4_LENGTH.contains(resourceType))
		{
			stringValidator.validateMaxLength(label, resourceName, 4);
		}
		else
		{
			stringValidator.validateMaxLength(label, resourceName, 8);
		}
	}
}
