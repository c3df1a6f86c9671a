/*
 * Stand-in for the outside connections API: reads the credentials of the old preference format.
 * Old format: under the given plug-in node, the child node "credentials" has one child node per
 * credentials id with the key "user"; the password of each id is in the given password storage.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;

import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class OldCredentialsReader {

	static final String CREDENTIALS_NODE = "credentials"; //$NON-NLS-1$

	private final Preferences pluginNode;
	private final IConnectionPasswordStorage passwordStorage;

	public OldCredentialsReader(Preferences pluginNode, IConnectionPasswordStorage passwordStorage) {
		this.pluginNode = pluginNode;
		this.passwordStorage = passwordStorage;
	}

	/** @return the old credentials ids; none once the old credentials are cleared */
	public String[] getCredentialsIDs() throws BackingStoreException {
		if (!pluginNode.nodeExists(CREDENTIALS_NODE)) {
			return new String[0];
		}
		return pluginNode.node(CREDENTIALS_NODE).childrenNames();
	}

	public String getUserID(String id) {
		return pluginNode.node(CREDENTIALS_NODE).node(id).get("user", null); //$NON-NLS-1$
	}

	public String getPassword(String id) {
		return passwordStorage.getPassword(id);
	}

	/** Removes the old credentials node and the passwords of its ids. */
	public void clear() throws BackingStoreException {
		for (String id : getCredentialsIDs()) {
			passwordStorage.removePassword(id);
		}
		if (pluginNode.nodeExists(CREDENTIALS_NODE)) {
			pluginNode.node(CREDENTIALS_NODE).removeNode();
		}
	}
}
