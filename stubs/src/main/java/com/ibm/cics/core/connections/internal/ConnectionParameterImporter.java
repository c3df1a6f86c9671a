/*
 * Stand-in for the outside connections API: imports connections into a connection provider,
 * giving each the first kind of connection that the registry has for its category (none if the
 * category has no contributed kind).
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionProfile;

import org.osgi.service.prefs.BackingStoreException;

public class ConnectionParameterImporter {

	private final ConnectionRegistry registry;
	private final WritableConnectionProvider provider;

	public ConnectionParameterImporter(ConnectionRegistry registry, WritableConnectionProvider provider) {
		this.registry = registry;
		this.provider = provider;
	}

	/**
	 * @param overwrite whether a connection replaces a saved connection of the same id; if not,
	 *        the saved one is kept
	 */
	public void importConnections(OldConnectionReader reader, boolean overwrite) throws BackingStoreException {
		for (ConnectionProfile old : reader.readConnections()) {
			if (!overwrite && provider.get(old.getId()) != null) {
				continue;
			}
			IConnectionCategory category = registry.getConnectionCategory(old.getCategoryId());
			String descriptorId = category == null || category.getConnections().isEmpty() ? null : category.getConnections().get(0).getId();
			provider.add(new ConnectionProfile(old.getId(), old.getName(), old.getCategoryId(), descriptorId, old.getHost(), old.getPort(),
					old.getCredentialsID()));
		}
	}
}
