/*
 * A resources view bound to the RPLListType instance, supplying its help context id and default
 * columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.RPLListType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class RPLListView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$;

	public RPLListView() {
		super(RPLListType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.RPLLIST_VIEW_HELP_CTX_ID;
	}

	@Override
	protected java.util.List<ICICSAttribute<?>> getDefaultColumns() {
		// The default columns, in order: region name, then the RPL number and DS name attributes
		// of RPLListType.
		return Arrays.<ICICSAttribute<?>> asList(AbstractCICSResourceType.REGION_NAME, RPLListType.RPL_NUMBER, RPLListType.DS_NAME);
	}

}
