/*
 * Sets up a resources view for transaction classes, passing the TransactionClassType singleton to
 * ResourcesView and overriding the help context ID and default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.TransactionClassType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TransactionClassesView extends ResourcesView {

	static final String COPYRIGHT="Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
	" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public TransactionClassesView() {
		super(TransactionClassType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return PluginConstants.TRANSACTIONCLASSES_VIEW_HELP_CTX_ID;
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// After region and class name, the columns show the class's maximum and current active
		// transactions, its peak active count, and the count of times the maximum was reached.
		return Arrays.asList(AbstractCICSResourceType.REGION_NAME, TransactionClassType.NAME, TransactionClassType.MAX_ACTIVE_TRANS, 
				TransactionClassType.ACTIVE_TRANS, TransactionClassType.PEAK_ACTIVE_TRANS, TransactionClassType.MAX_REACHED_COUNT);
	}
}
