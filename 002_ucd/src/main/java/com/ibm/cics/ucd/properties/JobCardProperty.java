/*
 * Checks JCL job card text line by line: the value is split on newline characters, and any line
 * longer than 72 characters raises InvalidJobCard; otherwise the text is returned unchanged.
 */
package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;

/*
 * JCL job card property
 */
public class JobCardProperty extends StringProperty {
    static final String COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";
    static final int MAX_ROW_LENGTH = 72;

    public JobCardProperty(String labelName, boolean required) throws PropertyException {
        super(labelName, required);
    }

    @Override
    protected String validate(String propertyValue) throws ParsePropertyException {
        // Only the newline character splits the text, so a carriage return left before it counts
        // toward the 72 characters.
        String[] lines = propertyValue.split("\n");
        for (String it : lines) {
            if (it.length() > MAX_ROW_LENGTH) {
                throw new ParsePropertyException(CICSUCDMessage.InvalidJobCard);
            }
        }

        return propertyValue;
    }

}
