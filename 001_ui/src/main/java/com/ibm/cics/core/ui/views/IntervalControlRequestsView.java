/*
 * Lists interval control requests by passing the request type singleton to ResourcesView and
 * supplying a help context key and nine default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.IntervalControlRequestType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Displays a view of CICS interval control requests
 * 
 * 
 */

public class IntervalControlRequestsView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings 5655-Y04 "
			+ "(c) Copyright Example Holdings 2009, 2014 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Holdings.";

	/**
	 * Takes no arguments, because the resource type is fixed by the singleton passed to
	 * ResourcesView.
	 */
	public IntervalControlRequestsView() {
		super(IntervalControlRequestType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.REQID_VIEW_HELP_CTX_ID;
	}
	
	/**
	 * Region name and request name lead, then the request type and the TRANS_ID, TERM_ID and
	 * USER_ID attributes, with queue, interval and time last.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(
					IntervalControlRequestType.REGION_NAME, 
					IntervalControlRequestType.NAME,
					IntervalControlRequestType.REQUEST_TYPE,
					IntervalControlRequestType.TRANS_ID,
					IntervalControlRequestType.TERM_ID, 
					IntervalControlRequestType.USER_ID,
					IntervalControlRequestType.QUEUE, 
					IntervalControlRequestType.INTERVAL,
					IntervalControlRequestType.TIME);
	}
}
