/* Stand-in: the management server answered a request with an error (response and reason codes). */
package com.ibm.cics.sm.comm;

public class SystemManagerConnectionException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int response;
	private final int reason;

	public SystemManagerConnectionException(String message, int response, int reason) {
		super(message);
		this.response = response;
		this.reason = reason;
	}

	public int getResponse() {
		return response;
	}

	public int getReason() {
		return reason;
	}
}
