/* Stand-in: the model type WorkloadAffinityType, of objects of the management server (resource table WLMATAFF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

public class WorkloadAffinityType extends AbstractCICSType<ICICSObject> {

	private static final WorkloadAffinityType INSTANCE = new WorkloadAffinityType();

	public static WorkloadAffinityType getInstance() {
		return INSTANCE;
	}

	private WorkloadAffinityType() {
		super("WLMATAFF", ICICSObject.class); //$NON-NLS-1$
	}
}
