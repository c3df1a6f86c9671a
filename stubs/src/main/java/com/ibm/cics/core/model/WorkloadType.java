/* Stand-in: the model type WorkloadType, of objects of the management server (resource table WLMAWORK). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWorkload;

public class WorkloadType extends AbstractCICSType<IWorkload> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> OWNING_SYSTEM_ID = attr("owningSystemId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> REPORTING_CMAS = attr("reportingCmas", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> DEFAULT_TARGET_SCOPE = attr("defaultTargetScope", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<IWorkload.WorkloadStatusValue> WORKLOAD_STATUS = attr("workloadStatus", IWorkload.WorkloadStatusValue.class); //$NON-NLS-1$

	private static final WorkloadType INSTANCE = new WorkloadType();

	public static WorkloadType getInstance() {
		return INSTANCE;
	}

	private WorkloadType() {
		super("WLMAWORK", IWorkload.class, NAME, OWNING_SYSTEM_ID, REPORTING_CMAS, DEFAULT_TARGET_SCOPE, //$NON-NLS-1$
				WORKLOAD_STATUS);
	}
}
