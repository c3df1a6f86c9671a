package com.ibm.cics.ucd.properties;

import java.util.ArrayList;
import java.util.List;

/**
 * List property used to contain resource names. The names will be validated to
 * ensure that they abide by the resource's naming requirements. For case
 * sensitive resources no action will be taken on the list element, otherwise
 * it's uppercased. e.g. Transaction names are case insensitive.
 * 
 * 
 */
class ResourceNameListProperty extends ListProperty {
    static final String COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

    protected boolean isNameCaseSensitive;
    protected String resourceType;
    protected ResourceNameValidator resourceNameValidator = new ResourceNameValidator();

    public ResourceNameListProperty(String labelName, String resourceType,
            boolean isNameCaseSensitive, boolean required) throws ParsePropertyException,
            RequiredPropertyException {
        super(labelName, required);
        this.isNameCaseSensitive = isNameCaseSensitive;
        this.resourceType = resourceType;
    }

    public ResourceNameListProperty(String labelName, String resourceType, String delimPattern,
            boolean isNameCaseSensitive, boolean required) throws ParsePropertyException,
            RequiredPropertyException {
        super(labelName, delimPattern, required);
        this.isNameCaseSensitive = isNameCaseSensitive;
        this.resourceType = resourceType;
    }

    @Override
    protected List<String> parseValue(String propertyValue) throws ParsePropertyException {
        // The base split keeps empty entries, so input such as "A,,B" or a trailing delimiter
        // sends empty elements to validation.
        List<String> values = super.parseValue(propertyValue);
        List<String> resourceNameList = new ArrayList<String>();

        for (String it : values) {
            String value = validate(label, it, resourceType, isNameCaseSensitive);
            // Elements that the validator returns empty are dropped. The result can therefore be
            // shorter than the split, or empty, and unlike the base list it can be modified.
            if (value.length() > 0) {
                resourceNameList.add(value);
            }
        }
        return resourceNameList;
    }

    /**
     * The final false disallows wildcards. Every element passes through this method, which is what
     * the wildcard subclass overrides.
     */
    protected String validate(String label, String resourceName, String resourceType,
            boolean isNameCaseSensitive) throws ParsePropertyException {
        return resourceNameValidator.validate(label, resourceName, resourceType,
                isNameCaseSensitive, false);
    }

}
