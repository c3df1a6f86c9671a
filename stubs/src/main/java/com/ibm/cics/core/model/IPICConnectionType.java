/* Stand-in: the model type IPICConnectionType, of resources installed in a region (resource table IPCONN). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IIPICConnection;

/**
 * This stub declares only these eight attributes, while the real type declares many more of the
 * connection's attributes, such as its send and receive settings.
 */
public class IPICConnectionType extends AbstractCICSResourceType<IIPICConnection> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> APPL_ID = attr("applId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> CONNECTION_STATUS = attr("connectionStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> HOST = attr("host", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> PORT = attr("port", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> SERVICE_STATUS = attr("serviceStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> TCPIP_SERVICE = attr("tcpipService", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> IPRESOLVED = attr("ipresolved", String.class); //$NON-NLS-1$

	private static final IPICConnectionType INSTANCE = new IPICConnectionType();

	public static IPICConnectionType getInstance() {
		return INSTANCE;
	}

	private IPICConnectionType() {
		super("IPCONN", IIPICConnection.class, NAME, APPL_ID, CONNECTION_STATUS, HOST, PORT, SERVICE_STATUS, //$NON-NLS-1$
				TCPIP_SERVICE, IPRESOLVED);
	}
}
