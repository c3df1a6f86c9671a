/* Stand-in: an action on the model failed; the cause tells why. */
package com.ibm.cics.model;

public class CICSActionException extends Exception {

	private static final long serialVersionUID = 1L;

	public CICSActionException(String message, Throwable cause) {
		super(message, cause);
	}
}
