/*
 * Stand-in for the outside connections API: moves the credentials of the old preference format
 * into the credentials manager, under the same ids.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ICredentialsManager;

import org.osgi.service.prefs.BackingStoreException;

public class CredentialsPreferenceMigrator {

	private final ICredentialsManager credentialsManager;
	private final OldCredentialsReader reader;
	private final boolean removeOld;

	/**
	 * @param removeOld whether the old credentials are removed once copied, so that a later
	 *        migration finds nothing left to move
	 */
	public CredentialsPreferenceMigrator(ICredentialsManager credentialsManager, OldCredentialsReader reader, boolean removeOld) {
		this.credentialsManager = credentialsManager;
		this.reader = reader;
		this.removeOld = removeOld;
	}

	public void migrate() throws BackingStoreException {
		for (String id : reader.getCredentialsIDs()) {
			credentialsManager.setCredentials(id, reader.getUserID(id), reader.getPassword(id));
		}
		if (removeOld) {
			reader.clear();
		}
	}
}
