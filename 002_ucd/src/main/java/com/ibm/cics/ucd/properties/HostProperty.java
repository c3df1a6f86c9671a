package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.msg.CICSUCDMessage;

import java.text.MessageFormat;

public class HostProperty extends StringProperty{
	static final String  COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	public HostProperty(String labelName, boolean required) throws PropertyException {
		super(labelName, required);
	}
	
	@Override
	protected String validate(String propertyValue) throws ParsePropertyException {
 
		// Any value containing '/' is rejected, which keeps URLs and paths out. No other host
		// syntax is checked.
		if(propertyValue.contains("/")){ 
			throw new ParsePropertyException( MessageFormat.format(CICSUCDMessage.invalidMsg,label) );
		}
		return propertyValue; 
	}    

}
