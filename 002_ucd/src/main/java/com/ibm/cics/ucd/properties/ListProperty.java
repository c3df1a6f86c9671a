package com.ibm.cics.ucd.properties;

import java.util.Arrays;
import java.util.List;

/**
 * The delimiter is a regular expression given to String.split, so characters such as "|" or "."
 * must be escaped to match literally.
 */
class ListProperty extends StepProperty<List<String>> {
	static final String DEFAULT_DELIMITER_PATTERN = ",";

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	protected final String delimPattern;

	public ListProperty(String labelName, boolean required) throws ParsePropertyException, RequiredPropertyException {
		this(labelName, DEFAULT_DELIMITER_PATTERN, required);
	}

	public ListProperty(String labelName, String delimPattern, boolean required) throws ParsePropertyException, RequiredPropertyException {
		super(labelName, required);
		this.delimPattern = delimPattern;
	}

	@Override
	protected List<String> parseValue(String propertyValue) throws ParsePropertyException {

		// An omitted optional property gives an empty list.
		if (propertyValue == null) {
			return Arrays.asList();
		}
		// A negative limit keeps trailing empty substrings, so every
		// delimiter found yields a substring.
		// Empty input gives a one-element list holding "", and "a,,b" gives three elements.
		// Arrays.asList is fixed-size, so add and remove throw.
		return Arrays.asList(propertyValue.split(delimPattern, -1));
	}

}
