/*
 * Shows shared TS queues by binding ResourcesView to the CICSSharedTSQueueType instance and giving
 * a help context ID and eleven default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.CICSSharedTSQueueType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class SharedTSQueuesView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * The caller cannot choose the type, because the no-argument constructor picks it.
	 */
	public SharedTSQueuesView() {
		super(CICSSharedTSQueueType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// This is a constant help ID, returned unchanged on every call.
		return PluginConstants.SHARED_TSQUEUES_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The region name from AbstractCICSResourceType leads. The queue attributes follow: name,
		// pool, location, item count and length, maximum and minimum item length, last-used and
		// expiry intervals, and recoverable status.
		return Arrays.<ICICSAttribute<?>>asList(
				AbstractCICSResourceType.REGION_NAME,
				CICSSharedTSQueueType.NAME, 					    //Queue name
				CICSSharedTSQueueType.POOLNAME,						//Pool Name
				CICSSharedTSQueueType.LOCATION,		                	//Location
				CICSSharedTSQueueType.ITEM_COUNT,                     	//Item count
				CICSSharedTSQueueType.QUEUE_LENGTH,                     //Queue length
			    CICSSharedTSQueueType.MAX_ITEM_LENGTH,					//Max item length
				CICSSharedTSQueueType.MIN_ITEM_LENGTH,					//Min item length
				CICSSharedTSQueueType.LASTUSEDINT,						//Last used interval
				CICSSharedTSQueueType.EXPIRYINT,						//Expiry interval
				CICSSharedTSQueueType.RECOVSTATUS						//Recoverable status
		);
	}

}
