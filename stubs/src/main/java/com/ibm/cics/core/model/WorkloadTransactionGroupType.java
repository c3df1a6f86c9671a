/* Stand-in: the model type WorkloadTransactionGroupType, of objects of the management server (resource table WLMATGRP). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWorkloadTransactionGroup;

public class WorkloadTransactionGroupType extends AbstractCICSType<IWorkloadTransactionGroup> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> WORKLOAD = attr("workload", String.class); //$NON-NLS-1$

	private static final WorkloadTransactionGroupType INSTANCE = new WorkloadTransactionGroupType();

	public static WorkloadTransactionGroupType getInstance() {
		return INSTANCE;
	}

	private WorkloadTransactionGroupType() {
		super("WLMATGRP", IWorkloadTransactionGroup.class, NAME, WORKLOAD); //$NON-NLS-1$
	}
}
