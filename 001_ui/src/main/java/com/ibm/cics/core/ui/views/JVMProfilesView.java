/*
 * Backs a view of JVM profiles with the profile type singleton and supplies a help context key and
 * three default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.JVMProfileType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class JVMProfilesView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings 5655-Y04 "
			+ "(c) Copyright Example Holdings 2009, 2014 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Holdings.";

	public JVMProfilesView() {
		super(JVMProfileType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.JVMPROFILES_VIEW_HELP_CTX_ID;
	}
	
	/**
	 * This is the shortest column list here: region name, profile name and class cache status,
	 * returned as a new fixed-size list on each call.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(
					JVMProfileType.REGION_NAME, 
					JVMProfileType.NAME,
					JVMProfileType.CLASS_CACHE_STATUS);
	}
}
