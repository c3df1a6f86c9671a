/*
 * Subtype of CICSUCDPluginException for carrying a wrapped cause, a message or both. Because it
 * extends the plugin base exception, a catch of CICSUCDPluginException also catches it, and each
 * constructor forwards to the parent.
 */
package com.ibm.cics.ucd.exceptions;

public class PluginWrappedException extends CICSUCDPluginException {
	static final String  COPYRIGHT = "Licensed Materials - Property of Northwind Labs CA0U (c) Copyright Northwind Labs 2015, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";
	private static final long serialVersionUID = 1L;

	public PluginWrappedException(String message, Throwable cause) {
		super(message, cause);
		
	}

	public PluginWrappedException(String message) {
		super(message);
		
	}

	public PluginWrappedException(Throwable cause) {
		super(cause);
		
	}

}
