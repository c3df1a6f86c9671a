/*
 * Lists region definitions. The constructor ties ResourcesView to the CICSRegionDefinitionType
 * instance, and the overrides give the help context ID and ten default columns covering identity,
 * network addressing and change tracking.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class RegionDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * super() must come first, so the resource type is settled before any instance code here runs.
	 */
	public RegionDefinitionsView() {
		super(CICSRegionDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.REGION_DEFINITIONS_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// All ten entries come from CICSRegionDefinitionType. APPL_ID, SYS_ID, HOST, NETWORK_ID
		// and PORT sit between the description and the create origin, and the two change fields
		// close the list.
		return Arrays.<ICICSAttribute<?>>asList(
				CICSRegionDefinitionType.NAME, 							//Name
				CICSRegionDefinitionType.DESCRIPTION, 					//Description
				CICSRegionDefinitionType.APPL_ID,						//APPLID
				CICSRegionDefinitionType.SYS_ID,                        //SYSID
				CICSRegionDefinitionType.HOST,                          //Host
				CICSRegionDefinitionType.NETWORK_ID,                    //Network ID
				CICSRegionDefinitionType.PORT,							//Port
				CICSRegionDefinitionType.CREATE_ORIGIN,                 //Create origin
				CICSRegionDefinitionType.CHANGE_TIME,					//Definition Last Changed
				CICSRegionDefinitionType.CHANGE_USER_ID                 //Changed Last By
		);
	}
}
