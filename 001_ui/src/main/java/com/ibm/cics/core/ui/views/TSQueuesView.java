/*
 * Sets up a resources view for temporary storage queues: the TSQueueType singleton goes to
 * ResourcesView, and the overrides give the help context ID and default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.TSQueueType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TSQueuesView extends ResourcesView {

	static final String COPYRIGHT="Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
	" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public TSQueuesView() {
		super(TSQueueType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.TSQUEUES_VIEW_HELP_CTX_ID;
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// After region name and queue name come location and the size figures, in this order: item
		// count, queue length, and the maximum and minimum item lengths.
		return Arrays.asList(AbstractCICSResourceType.REGION_NAME, TSQueueType.NAME, TSQueueType.LOCATION, TSQueueType.ITEM_COUNT, TSQueueType.QUEUE_LENGTH, TSQueueType.MAX_ITEM_LENGTH, TSQueueType.MIN_ITEM_LENGTH);
	}
}
