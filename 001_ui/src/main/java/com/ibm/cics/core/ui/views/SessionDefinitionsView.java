/*
 * Configures a session definitions table. SessionDefinitionType goes to ResourcesView, and the
 * overrides return the help context ID and the five generic definition columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.SessionDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class SessionDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public SessionDefinitionsView() {
		super(SessionDefinitionType.getInstance());
	}

	/**
	 * The ID comes only from PluginConstants; nothing here computes it.
	 */
	@Override
	protected String getHelpContextId() {
		return PluginConstants.SESSIONDEFS_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The column set and order are identical to the profile, request model and TCPIP service
		// definition views, and the returned list cannot be resized.
		return Arrays.<ICICSAttribute<?>>asList(
				AbstractCICSDefinitionType.NAME, 					//Name
				AbstractCICSDefinitionType.VERSION, 				//CICS Version
				AbstractCICSDefinitionType.CREATE_TIME,				//Definition Created
				AbstractCICSDefinitionType.CHANGE_TIME,				//Definition Last Changed
				AbstractCICSDefinitionType.DESCRIPTION 				//Description 
		);
	}
}
