/*
 * Sets up a resources view for temporary storage model definitions, passing the
 * TSModelDefinitionType singleton to ResourcesView and overriding the help context ID and default
 * columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.TSModelDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TSModelDefinitionsView extends ResourcesView {
	
	static final String COPYRIGHT="Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
	" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public TSModelDefinitionsView() {
		super(TSModelDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.TSMODELDEFS_VIEW_HELP_CTX_ID;
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// All five columns come from AbstractCICSDefinitionType, the same five that open the other
		// definition views. This view therefore shows no TS-model-specific column by default.
		return Arrays.asList(AbstractCICSDefinitionType.NAME,AbstractCICSDefinitionType.VERSION,AbstractCICSDefinitionType.CREATE_TIME,AbstractCICSDefinitionType.CHANGE_TIME,AbstractCICSDefinitionType.DESCRIPTION);
	}
}
