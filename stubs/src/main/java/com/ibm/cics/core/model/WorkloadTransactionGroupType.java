/* Stand-in: the CICS model type WorkloadTransactionGroupType, of objects of the management server (resource table WLMATGRP). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.IWorkloadTransactionGroup;

public class WorkloadTransactionGroupType extends AbstractCICSType<IWorkloadTransactionGroup> {

	private static final WorkloadTransactionGroupType INSTANCE = new WorkloadTransactionGroupType();

	public static WorkloadTransactionGroupType getInstance() {
		return INSTANCE;
	}

	private WorkloadTransactionGroupType() {
		super("WLMATGRP", IWorkloadTransactionGroup.class); //$NON-NLS-1$
	}
}
