/*
 * Gives IPIC connection definitions a ResourcesView by passing their type singleton up and
 * supplying a help context key and seven default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.IPICConnectionDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Displays a view of CICS IPIC connection definitions
 * 
 *
 */

public class IPICConnectionDefinitionsView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings 5655-Y04 "
		+ "(c) Copyright Example Holdings 2009, 2014 " + "All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with "
		+ "Example Holdings.";

	public IPICConnectionDefinitionsView() {
		super(IPICConnectionDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.IPICCONDEF_VIEW_HELP_CTX_ID;
	}
	
	/**
	 * Unlike the installed IPIC connections view, this list has no region name. Name and version
	 * lead, then change time and the port, service, application id and host attributes. The list
	 * is built anew on each call.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(
					IPICConnectionDefinitionType.NAME, 
					IPICConnectionDefinitionType.VERSION, 
					IPICConnectionDefinitionType.CHANGE_TIME,
					IPICConnectionDefinitionType.PORT, 
					IPICConnectionDefinitionType.TCPIP_SERVICE, 
					IPICConnectionDefinitionType.APPLICATION_ID, 
					IPICConnectionDefinitionType.HOST
				);
	}
}
