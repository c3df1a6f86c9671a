/*
 * Displays programs per region by binding ResourcesView to ProgramType and supplying a help
 * context ID and nine default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class ProgramsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public ProgramsView() {
		super(ProgramType.getInstance());
	}

	/**
	 * The ID is a fixed PluginConstants value and does not depend on the view's state.
	 */
	@Override
	protected String getHelpContextId() {
		return PluginConstants.PROGRAMS_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The region name from AbstractCICSResourceType leads. Then come the program name and
		// status, the two use counts, and the language, share, CEDF and newcopy settings.
		return Arrays.<ICICSAttribute<?>>asList(
				AbstractCICSResourceType.REGION_NAME,
				ProgramType.NAME, 						
				ProgramType.STATUS,
				ProgramType.USE_COUNT,
			    ProgramType.CONCURRENT_USE_COUNT, 			 
				ProgramType.LANGUAGE, 
				ProgramType.SHARE_STATUS,
				ProgramType.CEDF_STATUS, 
				ProgramType.NEWCOPY_STATUS
		);
	}
}
