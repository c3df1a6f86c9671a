/*
 * Ties a ResourcesView to the event processing type singleton and supplies a help context key plus
 * five default columns for the global event processing resource.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.EventProcessingType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Displays a view of CICS EVNTGBL
 * 
 * 
 */

public class EventProcessingView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings 5655-Y04 "
			+ "(c) Copyright Example Holdings 2009, 2014 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Holdings.";

	public EventProcessingView() {
		super(EventProcessingType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.EVNTGBL_VIEW_HELP_CTX_ID;
	}

	/**
	 * Arrays.asList gives a fixed-size list, so callers can replace entries but cannot add or
	 * remove columns. Region name leads, followed by status, put-events and the two current queue
	 * attributes.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(EventProcessingType.REGION_NAME,
				EventProcessingType.EVENT_PROCESSING_STATUS, EventProcessingType.PUT_EVENTS,
				EventProcessingType.CURRENT_EVENT_CAPTURE_QUEUE,
				EventProcessingType.CURRENT_TRANSACTIONAL_QUEUE);
	}
}
