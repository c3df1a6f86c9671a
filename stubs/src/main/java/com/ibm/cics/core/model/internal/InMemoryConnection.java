/* Stand-in for the connection of the in-memory management server (InMemoryCPSM): there is no host, so it is
 * connected while the server holds the data of its file. Connection descriptors may create it by class name. */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnection;

public class InMemoryConnection implements IConnection {

	/** The id of the configuration of this kind of connection. */
	public static final String ID = "com.ibm.cics.sm.inmemory"; //$NON-NLS-1$

	private final ConnectionConfiguration configuration = new ConnectionConfiguration(ID);
	private volatile boolean connected;

	void setConnected(boolean connected) {
		this.connected = connected;
	}

	@Override
	public boolean isConnected() {
		return connected;
	}

	@Override
	public ConnectionConfiguration getConfiguration() {
		return configuration;
	}
}
