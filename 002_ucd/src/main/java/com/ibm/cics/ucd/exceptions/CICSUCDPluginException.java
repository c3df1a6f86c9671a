/*
 * Checked base exception for the plugin whose three constructors pass a message, a cause, or both
 * straight to Exception, so catching this type also catches every subtype of it.
 */
package com.ibm.cics.ucd.exceptions;

public class CICSUCDPluginException extends Exception {
	static final String  COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2015, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";
	private static final long serialVersionUID = 1L;

	public CICSUCDPluginException(String message, Throwable cause) {
		super(message, cause);
		
	}

	public CICSUCDPluginException(String message) {
		super(message);
		
	}

	public CICSUCDPluginException(Throwable cause) {
		super(cause);
		
	}

}
