/*
 * Sets up a resources view for tasks by handing the TaskType singleton to ResourcesView and
 * overriding the help context ID and default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TasksView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
	" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public TasksView() {
		super(TaskType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.TASKS_VIEW_HELP_CTX_ID;
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Ten columns, running from region, task ID and transaction ID through run status, user,
		// principal facility, LU name, priority and class, with the current suspend time last.
		return Arrays.asList(TaskType.REGION_NAME, TaskType.TASK_ID, TaskType.TRANSACTION_ID, TaskType.RUN_STATUS, TaskType.USER_ID,
				TaskType.PRINCIPAL_FACILITY, TaskType.LU_NAME, TaskType.PRIORITY, TaskType.CLASS_NAME, TaskType.CURRENT_SUSPEND_TIME);
	}
}
