/*
 * Stand-in for the outside connections API: keeps user ids and passwords under credentials ids.
 */
package com.ibm.cics.core.connections;

public interface ICredentialsManager {

	void setCredentials(String id, String userID, String password);

	/** @return the user id kept under this id, or null if there are no such credentials */
	String getUserID(String id);

	/** @return the password kept under this id, or null */
	String getPassword(String id);
}
