/*
 * Stand-in for the outside connections plug-in's internal side: a plain singleton holding the one
 * connection service, whose manager keeps credentials and saved connections under the
 * instance-scope preference node com.ibm.cics.core.connections. When the setting cics.sm.data names
 * a data file, the in-memory management server is connected at start, standing in for the
 * connection dialog.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.internal.InMemoryCPSM;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;

import java.io.IOException;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.InstanceScope;

public class InternalConnectionsPlugin {

	private static InternalConnectionsPlugin plugin;

	private final ConnectionService connectionService = new ConnectionService(new ConnectionManager(
			new CredentialsManager(InstanceScope.INSTANCE.getNode(ConnectionsPlugin.PLUGIN_ID).node("credentials"), //$NON-NLS-1$
					IConnectionPasswordStorage.Factory.create(ConnectionsPlugin.PLUGIN_ID)),
			ConnectionProviderRegistry.getDefault()));

	public static synchronized InternalConnectionsPlugin getDefault() {
		if (plugin == null) {
			plugin = new InternalConnectionsPlugin();
			if (System.getProperty(InMemoryCPSM.DATA_PROPERTY) != null) {
				InMemoryCPSM cpsm = new InMemoryCPSM();
				try {
					cpsm.connect();
					plugin.connectionService.connect("com.ibm.cics.sm.connection", cpsm); //$NON-NLS-1$
				} catch (IOException e) {
					ILog.of(InternalConnectionsPlugin.class).log(Status.error(e.getMessage(), e));
				}
			}
		}
		return plugin;
	}

	public ConnectionService getConnectionService() {
		return connectionService;
	}
}
