/*
 * Shows system dump settings and counts per region. ResourcesView is bound to SystemDumpType, and
 * the overrides give the help context ID and seven default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.SystemDumpType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class SystemDumpsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public SystemDumpsView() {
		super(SystemDumpType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// Returns the system dumps help constant unchanged.
		return PluginConstants.SYSTEM_DUMPS_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The region name from AbstractCICSResourceType comes first. Then come the dump code, the
		// since-reset, maximum, taken and suppressed counts, and the dump option last.
		return Arrays.<ICICSAttribute<?>>asList(
				AbstractCICSResourceType.REGION_NAME,
				SystemDumpType.SYSTEM_DUMP_CODE, 					//System Dump Code
				SystemDumpType.SYSTEM_DUMPS_SINCE_RESET,			//System Dumps since last reset
				SystemDumpType.MAXIMUM_SYSTEM_DUMPS,                //Maximum System Dumps
				SystemDumpType.SYSTEM_DUMPS_TAKEN,                  //Number of System Dumps taken
				SystemDumpType.SYSTEM_DUMPS_SUPPRESSED,             //Number of System Dumps suppressed
			    SystemDumpType.SYSTEM_DUMP_OPTION					//System Dump option
		);

	}

}
