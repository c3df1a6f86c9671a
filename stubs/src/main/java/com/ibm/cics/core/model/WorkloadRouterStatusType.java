/* Stand-in: the model type WorkloadRouterStatusType, of objects of the management server (resource table WLMAWTOS). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

public class WorkloadRouterStatusType extends AbstractCICSType<ICICSObject> {

	private static final WorkloadRouterStatusType INSTANCE = new WorkloadRouterStatusType();

	public static WorkloadRouterStatusType getInstance() {
		return INSTANCE;
	}

	private WorkloadRouterStatusType() {
		super("WLMAWTOS", ICICSObject.class); //$NON-NLS-1$
	}
}
