/* Stand-in: the model type TCPIPServiceType, of resources installed in a region (resource table TCPIPS). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

/**
 * Eager singleton registering the TCPIPS table with eight attributes; port, backlog and connection
 * count are Long, the other five String.
 */
public class TCPIPServiceType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> SERVICE_STATUS = attr("serviceStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> PORT = attr("port", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> IP_ADDRESS = attr("ipAddress", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> BACKLOG = attr("backlog", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> NUM_OF_CONNECTIONS = attr("numOfConnections", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> SOCKET_CLOSE_ACTION = attr("socketCloseAction", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> TS_QUEUE_PREFIX = attr("tsQueuePrefix", String.class); //$NON-NLS-1$

	private static final TCPIPServiceType INSTANCE = new TCPIPServiceType();

	public static TCPIPServiceType getInstance() {
		return INSTANCE;
	}

	private TCPIPServiceType() {
		super("TCPIPS", ICICSResource.class, NAME, SERVICE_STATUS, PORT, IP_ADDRESS, BACKLOG, NUM_OF_CONNECTIONS, //$NON-NLS-1$
				SOCKET_CLOSE_ACTION, TS_QUEUE_PREFIX);
	}
}
