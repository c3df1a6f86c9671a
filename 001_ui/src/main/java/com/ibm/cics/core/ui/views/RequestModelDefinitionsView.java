/*
 * Lists request model definitions through ResourcesView, bound to RequestModelDefinitionType, with
 * its own help context ID and five default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.RequestModelDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class RequestModelDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Each new view asks getInstance() for the type, then hands it straight to the superclass.
	 */
	public RequestModelDefinitionsView() {
		super(RequestModelDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.REQUESTMODELDEF_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
        // The five generic definition attributes are read from AbstractCICSDefinitionType. They
        // match the profile, session and TCPIP service definition views column for column.
        return Arrays.<ICICSAttribute<?>>asList(
				AbstractCICSDefinitionType.NAME, 						//Name
				AbstractCICSDefinitionType.VERSION, 					//CICS Version
				AbstractCICSDefinitionType.CREATE_TIME,					//Definition Created
				AbstractCICSDefinitionType.CHANGE_TIME,					//Definition Last Changed
				AbstractCICSDefinitionType.DESCRIPTION 					//Description 
		);
	}
}
