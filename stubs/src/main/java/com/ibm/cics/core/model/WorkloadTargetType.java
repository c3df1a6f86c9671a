/* Stand-in: the model type WorkloadTargetType, of objects of the management server (resource table WLMAWAOR). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWorkloadTarget;

/**
 * Declares only seven WLMAWAOR attributes, while the library's type declares many more.
 */
public class WorkloadTargetType extends AbstractCICSType<IWorkloadTarget> {

	public static final ICICSAttribute<String> TARGET_REGION = attr("targetRegion", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> WORKLOAD = attr("workload", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<IWorkloadTarget.StatusValue> STATUS = attr("status", IWorkloadTarget.StatusValue.class); //$NON-NLS-1$
	public static final ICICSAttribute<IWorkloadTarget.HealthDumpValue> HEALTH_DUMP = attr("healthDump", IWorkloadTarget.HealthDumpValue.class); //$NON-NLS-1$
	public static final ICICSAttribute<IWorkloadTarget.HealthShortOnStorageValue> HEALTH_SHORT_ON_STORAGE = attr("healthShortOnStorage", IWorkloadTarget.HealthShortOnStorageValue.class); //$NON-NLS-1$
	public static final ICICSAttribute<IWorkloadTarget.HealthMaxtasksValue> HEALTH_MAXTASKS = attr("healthMaxtasks", IWorkloadTarget.HealthMaxtasksValue.class); //$NON-NLS-1$
	public static final ICICSAttribute<IWorkloadTarget.HealthStallValue> HEALTH_STALL = attr("healthStall", IWorkloadTarget.HealthStallValue.class); //$NON-NLS-1$

	private static final WorkloadTargetType INSTANCE = new WorkloadTargetType();

	public static WorkloadTargetType getInstance() {
		return INSTANCE;
	}

	private WorkloadTargetType() {
		super("WLMAWAOR", IWorkloadTarget.class, TARGET_REGION, WORKLOAD, STATUS, HEALTH_DUMP, HEALTH_SHORT_ON_STORAGE, //$NON-NLS-1$
				HEALTH_MAXTASKS, HEALTH_STALL);
	}
}
