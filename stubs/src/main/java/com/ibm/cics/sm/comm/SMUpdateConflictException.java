/* Stand-in: an update refused because the object changed since it was read. */
package com.ibm.cics.sm.comm;

import java.util.List;

public class SMUpdateConflictException extends Exception implements ISMUpdateException {

	private static final long serialVersionUID = 1L;

	public SMUpdateConflictException(String message) {
		super(message);
	}

	@Override
	public boolean hasErrors() {
		return false;
	}

	@Override
	public List<IError> getErrors() {
		return List.of();
	}

	@Override
	public String getRESP() {
		return "CHANGED"; //$NON-NLS-1$
	}

	@Override
	public int getRESP2() {
		return 0;
	}

	@Override
	public String getEibFunctionName() {
		return "SET"; //$NON-NLS-1$
	}
}
