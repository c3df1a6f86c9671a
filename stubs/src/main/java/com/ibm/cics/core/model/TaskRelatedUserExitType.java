/* Stand-in: the model type TaskRelatedUserExitType, of resources installed in a region (resource table EXITTRUE). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

/**
 * Eager singleton registering the EXITTRUE table with six String attributes, from program and
 * entry names to the start statuses.
 */
public class TaskRelatedUserExitType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> PROGRAM_NAME = attr("programName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ENTRY_NAME = attr("entryName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> START_STATUS = attr("startStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> CONCURRENCY_TYPE = attr("concurrencyType", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> OPEN_API_STATUS = attr("openApiStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> TASK_START_STATUS = attr("taskStartStatus", String.class); //$NON-NLS-1$

	private static final TaskRelatedUserExitType INSTANCE = new TaskRelatedUserExitType();

	public static TaskRelatedUserExitType getInstance() {
		return INSTANCE;
	}

	private TaskRelatedUserExitType() {
		super("EXITTRUE", ICICSResource.class, PROGRAM_NAME, ENTRY_NAME, START_STATUS, CONCURRENCY_TYPE, //$NON-NLS-1$
				OPEN_API_STATUS, TASK_START_STATUS);
	}
}
