/*
 * Sets up a resources view for TCP/IP services: the constructor hands the TCPIPServiceType
 * singleton to ResourcesView, and the two overrides supply a help context ID and the attributes
 * used as default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.TCPIPServiceType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TCPIPServicesView extends ResourcesView {

	/**
	 * The notice is two literals joined at compile time into one constant, and the NON-NLS markers
	 * keep Eclipse from flagging either literal for translation.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
	" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public TCPIPServicesView() {
		super(TCPIPServiceType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.TCPIPSERVICES_VIEW_HELP_CTX_ID;
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Region name is taken from the shared resource type, ahead of the TCP/IP-specific
		// attributes. Arrays.asList returns a fixed-size list, so a caller cannot add or remove
		// entries.
		return Arrays.asList(AbstractCICSResourceType.REGION_NAME, TCPIPServiceType.NAME, TCPIPServiceType.PORT, TCPIPServiceType.SERVICE_STATUS,
				TCPIPServiceType.NUM_OF_CONNECTIONS, TCPIPServiceType.BACKLOG, TCPIPServiceType.IP_ADDRESS, TCPIPServiceType.TS_QUEUE_PREFIX,
				TCPIPServiceType.SOCKET_CLOSE_ACTION);
	}
}
