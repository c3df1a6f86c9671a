/*
 * Signals that a property's text could not be parsed or validated. As a PropertyException subtype
 * it is caught by handlers of the broader type, and its constructors only forward to the parent.
 */
package com.ibm.cics.ucd.properties;

public class ParsePropertyException extends PropertyException {
	static final String  COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";
	private static final long serialVersionUID = 1L;

	public ParsePropertyException(String message, Throwable cause) {
		super(message, cause);
	}

	public ParsePropertyException(String message) {
		super(message);
	}

	public ParsePropertyException(Throwable cause) {
		super(cause);
	}

}
