/*
 * Stand-in for the outside connections API: keeps saved connections, one child node per
 * connection id with the keys name, category, type, host, port and credentials.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionProfile;

import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class WritableConnectionProvider {

	private final Preferences node;

	public WritableConnectionProvider(Preferences node) {
		this.node = node;
	}

	public void add(ConnectionProfile profile) {
		Preferences entry = node.node(profile.getId());
		put(entry, "name", profile.getName()); //$NON-NLS-1$
		put(entry, "category", profile.getCategoryId()); //$NON-NLS-1$
		put(entry, "type", profile.getDescriptorId()); //$NON-NLS-1$
		put(entry, "host", profile.getHost()); //$NON-NLS-1$
		entry.putInt("port", profile.getPort()); //$NON-NLS-1$
		put(entry, "credentials", profile.getCredentialsID()); //$NON-NLS-1$
		CredentialsManager.save(node);
	}

	private static void put(Preferences entry, String key, String value) {
		if (value == null) {
			entry.remove(key);
		} else {
			entry.put(key, value);
		}
	}

	/** @return the saved connection with this id, or null */
	public ConnectionProfile get(String id) {
		try {
			if (!node.nodeExists(id)) {
				return null;
			}
		} catch (BackingStoreException e) {
			return null;
		}
		Preferences entry = node.node(id);
		return new ConnectionProfile(id, entry.get("name", null), entry.get("category", null), entry.get("type", null), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				entry.get("host", null), entry.getInt("port", 0), entry.get("credentials", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

}
