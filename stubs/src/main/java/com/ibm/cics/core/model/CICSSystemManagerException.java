/* Stand-in: a request to the management server failed; the cause, when there is one, tells why (for instance
 * a SystemManagerConnectionException). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSActionException;

public class CICSSystemManagerException extends CICSActionException {

	private static final long serialVersionUID = 1L;

	public CICSSystemManagerException(String message) {
		super(message, null);
	}

	public CICSSystemManagerException(String message, Throwable cause) {
		super(message, cause);
	}
}
