/*
 * Sets up the event bindings view: the constructor passes the event binding type singleton to
 * ResourcesView, and the two overrides supply its help context key and eight default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.EventBindingType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Displays a view of event bindings
 *
 */

public class EventBindingsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings 5655-Y04 "
		+ "(c) Copyright Example Holdings 2009, 2014 " + "All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with "
		+ "Example Holdings.";

	public EventBindingsView() {
		super(EventBindingType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.EVENTBINDINGS_VIEW_HELP_CTX_ID;
	}
	
	/**
	 * Builds a new fixed-size list on each call. Region name comes from the shared
	 * AbstractCICSResourceType constant while the rest are event binding attributes; the
	 * ICICSAttribute<?> element type lets the two sources share one list.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(
					AbstractCICSResourceType.REGION_NAME, 
					EventBindingType.NAME,
					EventBindingType.STATUS,
					EventBindingType.BUNDLE,
					EventBindingType.EPADAPTER,
					EventBindingType.EPADAPTERRES,
					EventBindingType.EPADAPTERSET,
					EventBindingType.INSTALL_TIME);
	}
}
