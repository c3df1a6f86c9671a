/*
 * Presents program definitions. ProgramDefinitionType is handed to ResourcesView on construction,
 * and the overrides return the help context ID and six default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class ProgramDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public ProgramDefinitionsView() {
		super(ProgramDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.PROGRAMDEFS_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The first five columns match the generic definition views in the same order, but are
		// read via ProgramDefinitionType, with STATUS added last. The asList result keeps this
		// order and cannot grow or shrink.
		return Arrays.<ICICSAttribute<?>>asList(
				ProgramDefinitionType.NAME, 
				ProgramDefinitionType.VERSION, 						//Cics Version 
				ProgramDefinitionType.CREATE_TIME,
				ProgramDefinitionType.CHANGE_TIME, 
				ProgramDefinitionType.DESCRIPTION, 
				ProgramDefinitionType.STATUS
		);

	}
	
	
}
