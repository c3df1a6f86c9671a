/*
 * Stand-in for the outside connections plug-in: a plain singleton giving the connection service,
 * the connection manager and the active connection category.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.core.connections.internal.ConnectionManager;
import com.ibm.cics.core.connections.internal.InternalConnectionsPlugin;

public class ConnectionsPlugin {

	/** The instance-scope preference node under which the stand-ins keep their data. */
	public static final String PLUGIN_ID = "com.ibm.cics.core.connections"; //$NON-NLS-1$

	private static ConnectionsPlugin plugin;

	private final ActiveConnectionCategoryService activeConnectionCategoryService = new ActiveConnectionCategoryService(getConnectionService());

	public static synchronized ConnectionsPlugin getDefault() {
		if (plugin == null) {
			plugin = new ConnectionsPlugin();
		}
		return plugin;
	}

	public IConnectionService getConnectionService() {
		return InternalConnectionsPlugin.getDefault().getConnectionService();
	}

	/** @deprecated reach the manager through the connection service */
	@Deprecated
	public ConnectionManager getConnectionManager() {
		return InternalConnectionsPlugin.getDefault().getConnectionService().getConnectionManager();
	}

	public ActiveConnectionCategoryService getActiveConnectionCategoryService() {
		return activeConnectionCategoryService;
	}
}
