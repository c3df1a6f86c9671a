/*
 * Stand-in for the outside connections API: gives the credentials manager and finds saved
 * connections in the local connection provider.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ICredentialsManager;

public class ConnectionManager {

	private final ICredentialsManager credentialsManager;
	private final ConnectionProviderRegistry providerRegistry;

	public ConnectionManager(ICredentialsManager credentialsManager, ConnectionProviderRegistry providerRegistry) {
		this.credentialsManager = credentialsManager;
		this.providerRegistry = providerRegistry;
	}

	public ICredentialsManager getCredentialsManager() {
		return credentialsManager;
	}

	/** @return the saved connection with this id, or null */
	public ConnectionProfile getConnectionProfile(String id) {
		return providerRegistry.getLocalConnectionProvider().get(id);
	}
}
