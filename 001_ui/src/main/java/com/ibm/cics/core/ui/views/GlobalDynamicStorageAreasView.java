/*
 * Connects a ResourcesView to the global dynamic storage area type singleton and supplies a help
 * context key and six default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.GlobalDynamicStorageAreaType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View for global dynamic storage area
 * 
 */
public class GlobalDynamicStorageAreasView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings 5655-Y04 "
		+ "(c) Copyright Example Holdings 2009, 2014 " + "All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with "
		+ "Example Holdings.";

	public GlobalDynamicStorageAreasView() {
		super(GlobalDynamicStorageAreaType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.CICSSTOR_VIEW_HELP_CTX_ID;
	}
	
	/**
	 * Region name comes first, then SMSSOSSTATUS, then the limit and total attributes paired for
	 * DSA and then for EDSA. The list is fixed-size and rebuilt on each call.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(
				GlobalDynamicStorageAreaType.REGION_NAME, 
					GlobalDynamicStorageAreaType.SMSSOSSTATUS, 
					GlobalDynamicStorageAreaType.SMSDSALIMIT, 
					GlobalDynamicStorageAreaType.SMSDSATOTAL,
					GlobalDynamicStorageAreaType.SMSEDSALIMIT, 
					GlobalDynamicStorageAreaType.SMSEDSATOTAL);
	}
}
