/*
 * Stand-in for the outside operations API: an operation failed on a target; the status says why.
 */
package com.ibm.cics.eclipse.common.ops;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

public class ExecutionFailedException extends CoreException {

	private static final long serialVersionUID = 1L;

	public ExecutionFailedException(IStatus status) {
		super(status);
	}
}
