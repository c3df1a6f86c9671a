/*
 * Shows JVM class caches by passing the class cache type singleton to ResourcesView and supplying
 * a help context key and four default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.JVMClassCacheType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class JVMClassCachesView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings 5655-Y04 "
			+ "(c) Copyright Example Holdings 2009, 2014 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Holdings.";

	public JVMClassCachesView() {
		super(JVMClassCacheType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return PluginConstants.JVMCLASSCACHES_VIEW_HELP_CTX_ID;
	}
	
	/**
	 * Region name is taken from AbstractCICSResourceType rather than from JVMClassCacheType. The
	 * other three columns are the profile, status and phasing-out attributes.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(
					AbstractCICSResourceType.REGION_NAME, 
					JVMClassCacheType.PROFILE,
					JVMClassCacheType.STATUS,
					JVMClassCacheType.PHASING_OUT);
	}
	
}
