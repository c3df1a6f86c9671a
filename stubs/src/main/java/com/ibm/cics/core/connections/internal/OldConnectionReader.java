/*
 * Stand-in for the outside connections API: reads the connections of the old preference format.
 * Old format: the given node ("connections" under the plug-in node) has one child node per
 * connection id with the keys name, host, port and credentials (a credentials id); an entry of a
 * node that does not hold system manager connections also names its connection category under
 * the key "category".
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionProfile;

import java.util.ArrayList;
import java.util.List;

import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class OldConnectionReader {

	static final String SM_CONNECTION_CATEGORY_ID = "com.ibm.cics.sm.connection"; //$NON-NLS-1$

	private final Preferences connectionsNode;
	private final boolean systemManagerConnections;

	/**
	 * @param systemManagerConnections whether the node holds connections of the system manager
	 *        category
	 */
	public OldConnectionReader(Preferences connectionsNode, boolean systemManagerConnections) {
		this.connectionsNode = connectionsNode;
		this.systemManagerConnections = systemManagerConnections;
	}

	/** @return the old connections, with no kind of connection chosen yet */
	public List<ConnectionProfile> readConnections() throws BackingStoreException {
		List<ConnectionProfile> connections = new ArrayList<ConnectionProfile>();
		for (String id : connectionsNode.childrenNames()) {
			Preferences entry = connectionsNode.node(id);
			String categoryId = systemManagerConnections ? SM_CONNECTION_CATEGORY_ID : entry.get("category", null); //$NON-NLS-1$
			connections.add(new ConnectionProfile(id, entry.get("name", id), categoryId, null, //$NON-NLS-1$
					entry.get("host", null), entry.getInt("port", 0), entry.get("credentials", null))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return connections;
	}
}
