/*
 * Sets up a resources view for terminal definitions, passing the TerminalDefinitionType singleton
 * to ResourcesView and overriding the help context ID and default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.TerminalDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TerminalDefinitionsView extends ResourcesView {
	
	static final String COPYRIGHT="Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
	" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public TerminalDefinitionsView() {
		super(TerminalDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.TERMINALDEFS_VIEW_HELP_CTX_ID;
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The five common definition columns come first, with no region name, followed by the
		// terminal-specific TYPETERM and NETNAME attributes. Every attribute here is read through
		// TerminalDefinitionType itself.
		return Arrays.asList(TerminalDefinitionType.NAME,TerminalDefinitionType.VERSION,TerminalDefinitionType.CREATE_TIME,TerminalDefinitionType.CHANGE_TIME,TerminalDefinitionType.DESCRIPTION,TerminalDefinitionType.TYPETERM,TerminalDefinitionType.NETNAME);
	}
}
