/* Stand-in: text that is no value of an attribute. */
package com.ibm.cics.model;

public class IllegalCICSAttributeException extends IllegalArgumentException {

	private static final long serialVersionUID = 1L;

	public IllegalCICSAttributeException(ICICSAttribute<?> attribute, String text, Throwable cause) {
		super("Illegal value for " + attribute.getCicsName() + ": " + text, cause); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
