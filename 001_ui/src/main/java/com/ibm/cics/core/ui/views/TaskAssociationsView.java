/*
 * Sets up a resources view for task associations, passing the TaskAssociationType singleton to
 * ResourcesView and overriding the help context ID and default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TaskAssociationsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
	" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public TaskAssociationsView() {
		super(TaskAssociationType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.TASKASSC_VIEW_HELP_CTX_ID;
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Seventeen columns, the longest default set among these views. After region, task ID,
		// start time and transaction ID come the origin details: transaction, appl ID, user, task,
		// facility type and name, IP address, port, address format and VTAMLU name. Correlation
		// data, distinguished name and realm close the list. Region name is read through
		// TaskAssociationType itself rather than through the shared resource type.
		return Arrays.asList(TaskAssociationType.REGION_NAME, TaskAssociationType.TASK_ID, TaskAssociationType.START_TIME,
				TaskAssociationType.TRANS_ID, TaskAssociationType.ORIGIN_TRANSACTION_ID, TaskAssociationType.ORIGIN_APPL_ID,
				TaskAssociationType.ORIGIN_USER_ID, TaskAssociationType.ORIGIN_TASK, TaskAssociationType.ORIGIN_FACILITY_TYPE,
				TaskAssociationType.ORIGIN_FACILITY_NAME, TaskAssociationType.ORIGIN_IP_ADDRESS, TaskAssociationType.ORIGIN_PORT,
				TaskAssociationType.ORIGIN_IP_ADDRESS_FORMAT, TaskAssociationType.ORIGIN_VTAMLU_NAME,
				TaskAssociationType.USER_CORRELATION_DATA, TaskAssociationType.DISTINGUISHED_NAME, TaskAssociationType.REALM);
	}
}
