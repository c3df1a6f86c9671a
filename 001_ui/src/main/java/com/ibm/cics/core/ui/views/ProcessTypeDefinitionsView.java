/*
 * Backs a table of process type definitions. It hands the ProcessTypeDefinitionType instance to
 * ResourcesView and names its help context ID and seven default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ProcessTypeDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class ProcessTypeDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public ProcessTypeDefinitionsView() {
		super(ProcessTypeDefinitionType.getInstance());
	}

	/**
	 * Returns a PluginConstants constant, so the ID is the same on every call.
	 */
	@Override
	protected String getHelpContextId() {
		return PluginConstants.PROCESSTYPEDEFS_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// All seven attributes are read from ProcessTypeDefinitionType itself, unlike the profile,
		// request model, session and TCPIP service definition views, which read shared ones from
		// AbstractCICSDefinitionType.
		return Arrays.<ICICSAttribute<?>>asList(
				ProcessTypeDefinitionType.NAME, 						//Name
				ProcessTypeDefinitionType.VERSION, 						//Cics Version   
				ProcessTypeDefinitionType.CREATE_TIME,					//Definition Created
				ProcessTypeDefinitionType.CHANGE_TIME,					//Definition Last Changed				
				ProcessTypeDefinitionType.DESCRIPTION, 					//Description 
				ProcessTypeDefinitionType.STATUS,                       //Status
				ProcessTypeDefinitionType.FILE                          //File
		);
	}
}
