/*
 * Presents global temporary storage queue statistics by passing the statistics type singleton to
 * ResourcesView and supplying a help context key and eleven default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.GlobalTSQueueStatisticsType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Displays a view of CICS global temporary storage queue statistics
 * 
 * 
 */

public class GlobalTSQueueStatisticsView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings 5655-Y04 "
			+ "(c) Copyright Example Holdings 2009, 2014 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Holdings.";

	public GlobalTSQueueStatisticsView() {
		super(GlobalTSQueueStatisticsType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.GLOBAL_TS_QUEUE_STATISTICS_VIEW_HELP_CTX_ID;
	}
	
	/**
	 * Region name comes first, then the storage and usage attributes, with the wait counters
	 * BUFFWAITS and STRINGWAIT last.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(
					GlobalTSQueueStatisticsType.REGION_NAME, 
					GlobalTSQueueStatisticsType.NAMESINUSE, 
					GlobalTSQueueStatisticsType.CURRSTG, 
					GlobalTSQueueStatisticsType.TSMAININUSE,
					GlobalTSQueueStatisticsType.TSMAINPCT, 
					GlobalTSQueueStatisticsType.PEAKSTG, 
					GlobalTSQueueStatisticsType.AUXFULL, 
					GlobalTSQueueStatisticsType.TSMAINHIT, 
					GlobalTSQueueStatisticsType.CINUM, 
					GlobalTSQueueStatisticsType.BUFFWAITS,
					GlobalTSQueueStatisticsType.STRINGWAIT);
	}
}
