/*
 * PropertyException subtype that the StepProperty constructors in this package declare they may
 * throw. Its constructors forward the message and cause unchanged, and catching PropertyException
 * also catches it.
 */
package com.ibm.cics.ucd.properties;

public class RequiredPropertyException extends PropertyException {
	static final String  COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";
	private static final long serialVersionUID = 1L;

	public RequiredPropertyException(String message, Throwable cause) {
		super(message, cause);
	}

	public RequiredPropertyException(String message) {
		super(message);
	}

	public RequiredPropertyException(Throwable cause) {
		super(cause);
	}

}
