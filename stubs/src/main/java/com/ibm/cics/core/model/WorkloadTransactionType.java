/* Stand-in: the model type WorkloadTransactionType, of objects of the management server (resource table WLMATRAN). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

public class WorkloadTransactionType extends AbstractCICSType<ICICSObject> {

	private static final WorkloadTransactionType INSTANCE = new WorkloadTransactionType();

	public static WorkloadTransactionType getInstance() {
		return INSTANCE;
	}

	private WorkloadTransactionType() {
		super("WLMATRAN", ICICSObject.class); //$NON-NLS-1$
	}
}
