/* Stand-in: the model type TaskType, of resources installed in a region (resource table TASK). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

/**
 * Eager singleton registering the TASK table with nine attributes; priority and current suspend
 * time are Long, the other seven String.
 */
public class TaskType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> TASK_ID = attr("taskId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> TRANSACTION_ID = attr("transactionId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> RUN_STATUS = attr("runStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> USER_ID = attr("userId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> PRINCIPAL_FACILITY = attr("principalFacility", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> LU_NAME = attr("luName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> PRIORITY = attr("priority", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> CLASS_NAME = attr("className", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> CURRENT_SUSPEND_TIME = attr("currentSuspendTime", Long.class); //$NON-NLS-1$

	private static final TaskType INSTANCE = new TaskType();

	public static TaskType getInstance() {
		return INSTANCE;
	}

	private TaskType() {
		super("TASK", ICICSResource.class, TASK_ID, TRANSACTION_ID, RUN_STATUS, USER_ID, PRINCIPAL_FACILITY, LU_NAME, //$NON-NLS-1$
				PRIORITY, CLASS_NAME, CURRENT_SUSPEND_TIME);
	}
}
