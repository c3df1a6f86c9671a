package com.ibm.cics.ucd.properties;

/**
 * String used to contain resource names. The names will be validated to ensure
 * that they abide by the resource's naming requirements. For case sensitive
 * resources no action will be taken on the name, otherwise it's
 * uppercased. e.g. Transaction names are case insensitive.
 * 
 * 
 */
public class ResourceNameProperty extends StringProperty {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	protected boolean isNameCaseSensitive;
	protected String resourceType;
	protected ResourceNameValidator resourceNameValidator = new ResourceNameValidator();

	public ResourceNameProperty(String labelName, String resourceType, boolean isNameCaseSensitive,
			boolean required) throws PropertyException {
		super(labelName, required);
		this.isNameCaseSensitive = isNameCaseSensitive;
		this.resourceType = resourceType;
	}

	@Override
	protected String parseValue(String propertyValue) throws ParsePropertyException {
		// The validator checks the result of StringProperty's parsing, not the raw input.
		// Wildcards are disallowed here because the last argument is false.
		String resourceName = super.parseValue(propertyValue);
		return resourceNameValidator.validate(label, resourceName, resourceType, isNameCaseSensitive, false);
	}

}
