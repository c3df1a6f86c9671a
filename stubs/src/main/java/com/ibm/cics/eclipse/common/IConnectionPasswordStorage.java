/*
 * Stand-in for the outside password storage: keeps passwords by id. Factory.create(id) gives the
 * storage of a plug-in id, kept as the keys of the instance-scope preference node <id>/passwords
 * (a plain stand-in for secure storage: the passwords are not encrypted).
 */
package com.ibm.cics.eclipse.common;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.service.prefs.Preferences;

public interface IConnectionPasswordStorage {

	/** @return the password kept under this id, or null */
	String getPassword(String id);

	void setPassword(String id, String password);

	void removePassword(String id);

	public static class Factory {

		public static IConnectionPasswordStorage create(String pluginId) {
			final Preferences node = InstanceScope.INSTANCE.getNode(pluginId).node("passwords"); //$NON-NLS-1$
			return new IConnectionPasswordStorage() {
				public String getPassword(String id) {
					return node.get(id, null);
				}

				public void setPassword(String id, String password) {
					if (password == null) {
						node.remove(id);
					} else {
						node.put(id, password);
					}
				}

				public void removePassword(String id) {
					node.remove(id);
				}
			};
		}
	}
}
