/*
 * Shows region group definitions by passing CICSRegionGroupDefinitionType to ResourcesView and
 * returning a help context ID and seven default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class RegionGroupDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * The constructor takes no arguments; the type is chosen here and not by the caller.
	 */
	public RegionGroupDefinitionsView() {
		super(CICSRegionGroupDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.REGION_GROUP_DEFINITIONS_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// GROUP fills the leading, name-like slot here, since this list has no NAME attribute.
		// PLATDEF and REGIONTYPE follow the description, and the origin and change details end the
		// list.
		return Arrays.<ICICSAttribute<?>>asList(
				CICSRegionGroupDefinitionType.GROUP,							//Name
				CICSRegionGroupDefinitionType.DESCRIPTION, 					//Description
				CICSRegionGroupDefinitionType.PLATDEF,              	//Platform
				CICSRegionGroupDefinitionType.REGIONTYPE,				//Region type
				CICSRegionGroupDefinitionType.CREATE_ORIGIN,            //Create origin
				CICSRegionGroupDefinitionType.CHANGE_TIME,				//Definition Last Changed
				CICSRegionGroupDefinitionType.CHANGE_USER_ID            //Changed Last By
		);
	}

}
