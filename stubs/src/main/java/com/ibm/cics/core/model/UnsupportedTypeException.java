/* Stand-in: the management server does not support a type. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSType;

public class UnsupportedTypeException extends CICSSystemManagerException {

	private static final long serialVersionUID = 1L;

	private final String resourceTableName;

	public UnsupportedTypeException(String resourceTableName, ICICSType<?> type) {
		super("Type not supported: " + type); //$NON-NLS-1$
		this.resourceTableName = resourceTableName;
	}

	public String getResourceTableName() {
		return resourceTableName;
	}
}
