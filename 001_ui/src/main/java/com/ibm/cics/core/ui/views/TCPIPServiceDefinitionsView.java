/*
 * Lists TCPIP service definitions through ResourcesView, bound to TCPIPServiceDefinitionType, with
 * its own help context ID and five default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.TCPIPServiceDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TCPIPServiceDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Only the type passed here and the help ID differ from the profile, request model and session
	 * definition views.
	 */
	public TCPIPServiceDefinitionsView() {
		super(TCPIPServiceDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.TCPIPSERVICEDEFS_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The generic definition attributes are referenced via AbstractCICSDefinitionType, and a
		// fresh fixed-size list is returned on each call.
		return Arrays.<ICICSAttribute<?>>asList(
				AbstractCICSDefinitionType.NAME, 					//Name
				AbstractCICSDefinitionType.VERSION, 				//CICS Version
				AbstractCICSDefinitionType.CREATE_TIME,				//Definition Created
				AbstractCICSDefinitionType.CHANGE_TIME,				//Definition Last Changed
				AbstractCICSDefinitionType.DESCRIPTION 				//Description 
		);
	}
}
