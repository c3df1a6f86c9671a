/*
 * Validates z/OS data set names. The value is upper-cased, checked against an allowed character
 * set and an alphabetic first character, and split into dot-separated qualifiers of at most eight
 * characters each. The overall limit is 44 unless a caller passes its own to the second
 * constructor.
 */
package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;

/*
 * z/OS data set name
 */
public class DataSetNameProperty extends StringProperty {

    static final String COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2014, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

    public static final String REGEX_DATASET_ALLOWABLE_CHARS = "[A-Za-z0-9\\$@&#\\.\\-]*";
    public static final String DATASET_ALLOWABLE_CHARS = "A-Z, 0-9, $@#.-";

    public static final String REGEX_DATASET_FIRST_CHARS = "[A-Z]";
    public static final String DATASET_FIRST_CHARS = "A-Z";

    static final int DEFAULT_MAX_DATASET_LENGTH = 44;

    public DataSetNameProperty(String labelName, boolean required) throws PropertyException {
        super(labelName, required, DEFAULT_MAX_DATASET_LENGTH);
    }

    public DataSetNameProperty(String labelName, boolean required, Integer maxLength) throws PropertyException {
        super(labelName, required, maxLength);
    }

    @Override
    protected String validate(String propertyValue) throws ParsePropertyException {

        // dataset name is not case sensitive
        propertyValue = propertyValue.toUpperCase();
        stringValidator.validateCharactersRegex(label, propertyValue, REGEX_DATASET_ALLOWABLE_CHARS, DATASET_ALLOWABLE_CHARS);
        // The first-character pattern allows only upper-case letters, so it relies on the
        // upper-casing above; without that step "sys1.x" would be rejected.
        stringValidator.validateFirstCharacterRegex(label, propertyValue, REGEX_DATASET_FIRST_CHARS, DATASET_FIRST_CHARS);

        validateLengthofSection(propertyValue);
        return propertyValue;
    }

    private void validateLengthofSection(String propertyValue) throws ParsePropertyException {
        final int MAX_SECTION_LENGTH = 8;

        // The split is on a literal dot: "SYS1.PROCLIB" gives qualifiers of 4 and 7 characters and
        // passes, while "ABCDEFGHI.X" has a 9-character first qualifier and throws InvalidFormat.
        String[] qualifiers = propertyValue.split("[.]");
        for (String s : qualifiers) {
            if (s.length() > MAX_SECTION_LENGTH) {
                throw new ParsePropertyException(CICSUCDMessage.InvalidFormat);
            }

        }
    }

}
