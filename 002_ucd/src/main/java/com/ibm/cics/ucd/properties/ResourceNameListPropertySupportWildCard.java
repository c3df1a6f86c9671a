package com.ibm.cics.ucd.properties;

/**
 * List property used to contain resource names. The names will be validated to
 * ensure that they abide by the resource's naming requirements. For case
 * sensitive resources no action will be taken on the list element, otherwise
 * it's uppercased. e.g. Transaction names are case insensitive.
 * Wildcards are accepted in the names.
 * 
 * 
 */
class ResourceNameListPropertySupportWildCard extends ResourceNameListProperty{
	static final String  COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	
	public ResourceNameListPropertySupportWildCard(String labelName, String resourceType, boolean isNameCaseSensitive, boolean required)
	        throws ParsePropertyException, RequiredPropertyException {
		super(labelName, resourceType, isNameCaseSensitive, required);
	}
	
	public ResourceNameListPropertySupportWildCard(String labelName, String resourceType, String delimPattern,
	        boolean isNameCaseSensitive, boolean required) throws ParsePropertyException, RequiredPropertyException {
		super(labelName, resourceType, delimPattern, isNameCaseSensitive, required);
	}
	
	
	/**
	 * The only change from the parent is true as the last validator argument, which allows
	 * wildcards. The parent's splitting and dropping of empty names still apply, because its
	 * parseValue calls this override.
	 */
	@Override
	protected String validate(String label, String resourceName, String resourceType, boolean isNameCaseSensitive) throws ParsePropertyException {
	    return resourceNameValidator.validate(label, resourceName, resourceType, isNameCaseSensitive, true);
	}

}
