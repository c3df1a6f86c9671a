/*
 * Stand-in for the outside connections API: a plain singleton giving the local connection
 * provider, which keeps saved connections under the instance-scope node
 * com.ibm.cics.core.connections/connections.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionsPlugin;

import org.eclipse.core.runtime.preferences.InstanceScope;

public class ConnectionProviderRegistry {

	private static ConnectionProviderRegistry registry;

	private final WritableConnectionProvider localConnectionProvider = new WritableConnectionProvider(
			InstanceScope.INSTANCE.getNode(ConnectionsPlugin.PLUGIN_ID).node("connections")); //$NON-NLS-1$

	public static synchronized ConnectionProviderRegistry getDefault() {
		if (registry == null) {
			registry = new ConnectionProviderRegistry();
		}
		return registry;
	}

	public WritableConnectionProvider getLocalConnectionProvider() {
		return localConnectionProvider;
	}
}
