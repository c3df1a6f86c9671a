/*
 * Presents JVM server definitions by passing their type singleton to ResourcesView and supplying a
 * help context key and five default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.JVMServerDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class JVMServerDefinitionsView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings 5655-Y04 "
			+ "(c) Copyright Example Holdings 2009, 2014 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Holdings.";

	public JVMServerDefinitionsView() {
		super(JVMServerDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.JVMSVDEF_VIEW_HELP_CTX_ID;
	}
	
	/**
	 * Like the other definition views, this list has no region name. Besides name, version,
	 * description and change time, it shows the CHANGE_USER_ID attribute.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(
					JVMServerDefinitionType.NAME,
					JVMServerDefinitionType.VERSION,
					JVMServerDefinitionType.DESCRIPTION,
					JVMServerDefinitionType.CHANGE_TIME,
					JVMServerDefinitionType.CHANGE_USER_ID);
	}
}
