/*
 * Stand-in for the outside credentials manager: the user id of each credentials id is kept as the
 * key "user" of a child node of the given node, the password in the given password storage.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Status;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class CredentialsManager implements ICredentialsManager {

	private static final String USER = "user"; //$NON-NLS-1$

	private final Preferences node;
	private final IConnectionPasswordStorage passwordStorage;

	public CredentialsManager(Preferences node, IConnectionPasswordStorage passwordStorage) {
		this.node = node;
		this.passwordStorage = passwordStorage;
	}

	public void setCredentials(String id, String userID, String password) {
		node.node(id).put(USER, userID);
		passwordStorage.setPassword(id, password);
		save(node);
	}

	/** Writes the preference file that holds the node, so that what was set survives a restart. */
	static void save(Preferences node) {
		try {
			node.flush();
		} catch (BackingStoreException e) {
			ILog.of(CredentialsManager.class).log(Status.error(e.getMessage(), e));
		}
	}
}
