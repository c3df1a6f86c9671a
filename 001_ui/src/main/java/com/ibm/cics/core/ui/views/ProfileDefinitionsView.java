/*
 * Lists profile definitions through ResourcesView, bound to the ProfileDefinitionType instance,
 * with its own help context ID and five default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.ProfileDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class ProfileDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * This type and the help ID are all that set this view apart from the request model, session
	 * and TCPIP service definition views, whose columns match exactly.
	 */
	public ProfileDefinitionsView() {
		super(ProfileDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.PROFILEDEF_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The columns are the generic definition attributes, referenced through
		// AbstractCICSDefinitionType rather than ProfileDefinitionType.
		return Arrays.<ICICSAttribute<?>>asList(
				AbstractCICSDefinitionType.NAME, 						//Name 
				AbstractCICSDefinitionType.VERSION, 					//Cics Version   
				AbstractCICSDefinitionType.CREATE_TIME,					//Definition Created 
				AbstractCICSDefinitionType.CHANGE_TIME, 				//Last Changed
				AbstractCICSDefinitionType.DESCRIPTION 					//Description 
		);
	}
}
