/*
 * Lists stream names through ResourcesView, bound to StreamNameType, with its help context ID and
 * four default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.StreamNameType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class StreamNamesView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * The type instance is fixed at construction through super().
	 */
	public StreamNamesView() {
		super(StreamNameType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.STREAMNAMES_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// All four attributes come from StreamNameType. Unlike the region-scoped resource views,
		// this list has no REGION_NAME column.
		return Arrays.<ICICSAttribute<?>>asList(
				StreamNameType.STREAMNAME, 						// Stream name
				StreamNameType.STATUS,							// Status
				StreamNameType.SYSTEMLOG,						// System log
				StreamNameType.USECOUNT							// Use count
		);

	}

}
