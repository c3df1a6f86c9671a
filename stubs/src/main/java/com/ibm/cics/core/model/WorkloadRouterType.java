/* Stand-in: the model type WorkloadRouterType, of objects of the management server (resource table WLMAWTOR). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

public class WorkloadRouterType extends AbstractCICSType<ICICSObject> {

	private static final WorkloadRouterType INSTANCE = new WorkloadRouterType();

	public static WorkloadRouterType getInstance() {
		return INSTANCE;
	}

	private WorkloadRouterType() {
		super("WLMAWTOR", ICICSObject.class); //$NON-NLS-1$
	}
}
