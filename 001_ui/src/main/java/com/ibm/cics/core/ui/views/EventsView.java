/*
 * Builds the events view: the constructor hands the event type singleton to ResourcesView, and the
 * overrides supply a help context key and eleven default columns describing each event.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.EventType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view of CICS Events
 * 
 */
public class EventsView extends ResourcesView {
	
	/**
	 * The NON-NLS markers tell Eclipse's string externalization check that these literals are not
	 * for translation; the pieces still join into one compile-time constant.
	 */
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Holdings 5655-Y04 "+                //$NON-NLS-1$
		"(c) Copyright Example Holdings 2009, 2014 " +          //$NON-NLS-1$
		"All Rights Reserved. " +                                                     //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " +              //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with " +                  //$NON-NLS-1$
		"Example Holdings."; //$NON-NLS-1$

	/**
	 * Constructor
	 */
	public EventsView() {
		super(EventType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return PluginConstants.EVENTS_VIEW_HELP_CTX_ID;
	}
	
	/**
	 * Unlike most sibling views, this list has no region name column, and severity and priority
	 * come first.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(
				EventType.SEVERITY,
				EventType.PRIORITY,
				EventType.NAME,
				EventType.EVENT_TYPE,
				EventType.DETAIL,
				EventType.VIEW,
				EventType.RESOURCE_TYPE, 
				EventType.RESOURCE_NAME,
				EventType.DESCRIPTION,
				EventType.TARGET,
				EventType.DATETIME
				);
	}


}
