/*
 * Sets up a resources view for transaction class definitions by passing the
 * TransactionClassDefinitionType singleton to ResourcesView and overriding the help context ID and
 * default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.TransactionClassDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TransactionClassDefinitionsView extends ResourcesView {
	
	static final String COPYRIGHT="Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
	" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public TransactionClassDefinitionsView() {
		super(TransactionClassDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.TRANSACTIONCLASSDEFS_VIEW_HELP_CTX_ID;
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// As in the TS model definitions view, the default set is only the five shared
		// AbstractCICSDefinitionType columns, with no class-specific attribute and no region name.
		return Arrays.asList(AbstractCICSDefinitionType.NAME,AbstractCICSDefinitionType.VERSION,AbstractCICSDefinitionType.CREATE_TIME,AbstractCICSDefinitionType.CHANGE_TIME,AbstractCICSDefinitionType.DESCRIPTION);
	}
}
