/*
 * Feeds the JVM pool type singleton to ResourcesView and supplies a help context key and five
 * default columns for JVM pools.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.JVMPoolType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class JVMPoolsView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings 5655-Y04 "
			+ "(c) Copyright Example Holdings 2009, 2014 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Holdings.";

	public JVMPoolsView() {
		super(JVMPoolType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return PluginConstants.JVMPOOLS_VIEW_HELP_CTX_ID;
	}
	
	/**
	 * Region name and status lead, followed by the CURRENT, PHASING_OUT and TOTAL attributes in
	 * that order.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(
					JVMPoolType.REGION_NAME, 
					JVMPoolType.STATUS,
					JVMPoolType.CURRENT,
					JVMPoolType.PHASING_OUT,
					JVMPoolType.TOTAL
					);
	}
	
}
