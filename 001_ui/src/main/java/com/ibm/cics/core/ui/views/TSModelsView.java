/*
 * Sets up a resources view for temporary storage models by passing the TSModelType singleton to
 * ResourcesView, with its own help context ID and default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.TSModelType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TSModelsView extends ResourcesView {

	static final String COPYRIGHT="Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
	" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public TSModelsView() {
		super(TSModelType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return PluginConstants.TSMODELS_VIEW_HELP_CTX_ID;
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// A short set of four: region name from the shared resource type, then the model's name,
		// queue prefix and security status.
		return Arrays.asList(AbstractCICSResourceType.REGION_NAME, TSModelType.NAME, TSModelType.TS_QUEUE_PREFIX, TSModelType.SECURITY_STATUS);
	}
}
