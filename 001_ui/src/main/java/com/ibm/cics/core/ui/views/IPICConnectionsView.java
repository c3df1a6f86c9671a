/*
 * Shows installed IPIC connections by handing the IPIC connection type singleton to ResourcesView
 * and supplying a help context key and eight default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.IPICConnectionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Displays a view of CICS IPIC connections
 * 
 * 
 */

public class IPICConnectionsView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings 5655-Y04 "
			+ "(c) Copyright Example Holdings 2009, 2014 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Holdings.";

	public IPICConnectionsView() {
		super(IPICConnectionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.IPCONN_VIEW_HELP_CTX_ID;
	}
	
	/**
	 * Region name leads, and the list ends with connection status and service status. This view
	 * uses the APPL_ID attribute, whereas the definitions view uses APPLICATION_ID.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(
					IPICConnectionType.REGION_NAME, 
					IPICConnectionType.NAME,
					IPICConnectionType.PORT,
					IPICConnectionType.TCPIP_SERVICE,
					IPICConnectionType.APPL_ID, 
					IPICConnectionType.HOST,
					IPICConnectionType.CONNECTION_STATUS, 
					IPICConnectionType.SERVICE_STATUS);
	}
}
