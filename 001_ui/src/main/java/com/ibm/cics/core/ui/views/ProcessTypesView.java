/*
 * Shows process types in regions. ProcessTypeType is passed to ResourcesView, and the overrides
 * provide the help context ID and six default columns, with the region name first.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.ProcessTypeType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class ProcessTypesView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public ProcessTypesView() {
		super(ProcessTypeType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.PROCESSTYPES_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// REGION_NAME is read from AbstractCICSResourceType, the same attribute that the programs,
		// regions, shared TS queue and system dump views put first. The rest come from
		// ProcessTypeType.
		return Arrays.<ICICSAttribute<?>>asList(
				AbstractCICSResourceType.REGION_NAME,					//CICS Region Name
				ProcessTypeType.NAME, 									//Process Type 
				ProcessTypeType.FILE,									//File
				ProcessTypeType.AUDIT_LOG,								//Audit Log                                    
				ProcessTypeType.AUDIT_LEVEL,							//Audit Level
				ProcessTypeType.STATUS									//Status
		);
	}
}
