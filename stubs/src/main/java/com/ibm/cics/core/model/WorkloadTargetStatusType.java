/* Stand-in: the model type WorkloadTargetStatusType, of objects of the management server (resource table WLMAWAOS). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

public class WorkloadTargetStatusType extends AbstractCICSType<ICICSObject> {

	private static final WorkloadTargetStatusType INSTANCE = new WorkloadTargetStatusType();

	public static WorkloadTargetStatusType getInstance() {
		return INSTANCE;
	}

	private WorkloadTargetStatusType() {
		super("WLMAWAOS", ICICSObject.class); //$NON-NLS-1$
	}
}
