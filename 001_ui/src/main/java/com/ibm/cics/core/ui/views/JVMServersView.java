/*
 * Shows installed JVM servers by handing the JVM server type singleton to ResourcesView and
 * supplying a help context key and six default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.JVMServerType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class JVMServersView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings 5655-Y04 "
			+ "(c) Copyright Example Holdings 2009, 2014 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Holdings.";

	public JVMServersView() {
		super(JVMServerType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return PluginConstants.JVMSERV_VIEW_HELP_CTX_ID;
	}

	/**
	 * Region and server name lead, then enable status and the MAX_THREADS and THREADS attributes,
	 * with install time last.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(
					JVMServerType.REGION_NAME, 
					JVMServerType.NAME,
					JVMServerType.ENABLE_STATUS,
					JVMServerType.MAX_THREADS,
					JVMServerType.THREADS,
					JVMServerType.INSTALL_TIME
					);
	}
}
