/*
 * Stand-in: an update refused because the object changed since it was read. The in-memory server
 * refuses no update for that reason, so no such exception is made here.
 */
package com.ibm.cics.sm.comm;

public abstract class SMUpdateConflictException extends Exception implements ISMUpdateException {

	private static final long serialVersionUID = 1L;

	protected SMUpdateConflictException(String message) {
		super(message);
	}
}
