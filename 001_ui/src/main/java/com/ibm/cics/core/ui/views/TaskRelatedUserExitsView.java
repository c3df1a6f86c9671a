/*
 * Sets up a resources view for task-related user exits: the TaskRelatedUserExitType singleton goes
 * to ResourcesView, and the overrides supply the help context ID and default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.TaskRelatedUserExitType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View for TASKRELATEDUSEREXIT objects
 */
public class TaskRelatedUserExitsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
	" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public TaskRelatedUserExitsView() {
		super(TaskRelatedUserExitType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.TASK_RELATED_USER_EXITS_VIEW_HELP_CTX_ID;
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The columns identify each exit by region, program name and entry name. They then report
		// its start status, concurrency type, open API status and task start status, for seven
		// columns in all.
		return Arrays.asList(TaskRelatedUserExitType.REGION_NAME, TaskRelatedUserExitType.PROGRAM_NAME,
				TaskRelatedUserExitType.ENTRY_NAME, TaskRelatedUserExitType.START_STATUS, TaskRelatedUserExitType.CONCURRENCY_TYPE,
				TaskRelatedUserExitType.OPEN_API_STATUS, TaskRelatedUserExitType.TASK_START_STATUS);
	}
}
