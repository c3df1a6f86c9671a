/*
 * Sets up a resources view for terminals: the TerminalType singleton goes to ResourcesView, and
 * the overrides supply the help context ID and default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.TerminalType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TerminalsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
	" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public TerminalsView() {
		super(TerminalType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.TERMINALS_VIEW_HELP_CTX_ID;
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Region name comes from the shared resource type. The remaining columns identify the
		// terminal by name and network name, then list its acquire, service, ATI, TTI and session
		// statuses before the user and transaction IDs.
		return Arrays.asList(AbstractCICSResourceType.REGION_NAME, TerminalType.NAME, TerminalType.NETWORK_NAME, TerminalType.ACQUIRE_STATUS, TerminalType.SERVICE_STATUS, TerminalType.ATI_STATUS,
				TerminalType.TTI_STATUS, TerminalType.SESSION_STATUS, TerminalType.USER_ID, TerminalType.TRANSACTION_ID);
	}
}
