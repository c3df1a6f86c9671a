/*
 * Sets up a resources view for transient data queue definitions by passing the
 * TDQueueDefinitionType singleton to ResourcesView and overriding the help context ID and default
 * columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.TDQueueDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TDQueueDefinitionsView extends ResourcesView {
	
	static final String COPYRIGHT="Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
	" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public TDQueueDefinitionsView() {
		super(TDQueueDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.TDQUEUEDEFS_VIEW_HELP_CTX_ID;
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// There is no region column here. The list opens with the name, version, timestamps and
		// description shared by the other definition views, and ends with the queue's TDQ type.
		return Arrays.asList(TDQueueDefinitionType.NAME,TDQueueDefinitionType.VERSION,TDQueueDefinitionType.CREATE_TIME,TDQueueDefinitionType.CHANGE_TIME,TDQueueDefinitionType.DESCRIPTION,TDQueueDefinitionType.TDQ_TYPE);
	}
}
