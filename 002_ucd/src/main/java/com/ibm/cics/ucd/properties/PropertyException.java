package com.ibm.cics.ucd.properties;

import com.ibm.cics.ucd.exceptions.CICSUCDPluginException;

/**
 * Checked parent of ParsePropertyException and RequiredPropertyException: a step property that
 * was missing or failed parsing or validation.
 */
public class PropertyException extends CICSUCDPluginException {
	private static final long serialVersionUID = 1L;

	public PropertyException(String message, Throwable cause) {
		super(message, cause);
	}

	public PropertyException(String message) {
		super(message);
	}

	public PropertyException(Throwable cause) {
		super(cause);
	}

}
