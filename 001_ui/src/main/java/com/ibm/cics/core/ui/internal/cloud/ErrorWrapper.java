package com.ibm.cics.core.ui.internal.cloud;

/**
 * A tree node standing for a request that failed: it wraps the failure and is shown as a leaf with
 * an error icon in place of (or after) the data the request would have given.
 */
public class ErrorWrapper {

	private final Throwable error;

	public ErrorWrapper(Throwable error) {
		this.error = error;
	}

	/**
	 * Debug traces print the children of a node, so the wrapped failure shows there.
	 */
	@Override
	public String toString() {
		return "ErrorWrapper[" + error + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
