/*
 * Monitors regions. ResourcesView is bound to RegionType, and the overrides give the help context
 * ID and eleven default columns of identity, status, level and usage counters.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class RegionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public RegionsView() {
		super(RegionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// This is a plain constant lookup; no state is read.
		return PluginConstants.REGIONS_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The region name comes from AbstractCICSResourceType, shared with the other resource
		// views. The other ten are RegionType attributes, ending with the CPU, paging and I/O
		// counters.
		return Arrays.<ICICSAttribute<?>>asList(
				AbstractCICSResourceType.REGION_NAME,
				RegionType.JOB_NAME, 							//Job name 
				RegionType.MVS_SYSTEM_ID,						//MVS system ID
				RegionType.TASK_COUNT,							//Task count
				RegionType.CICS_STATUS, 						//Region status
				RegionType.CICSTS_LEVEL, 						//CICS TS level
			    RegionType.RELEASE, 							//Release 
				RegionType.TOTAL_CPU,							//Total CPU
 				RegionType.PAGE_IN_COUNT,						//Pagein count
				RegionType.PAGE_OUT_COUNT,						//Pageout count
				RegionType.IO_COUNT 							//I/O count
		);
	}
}
