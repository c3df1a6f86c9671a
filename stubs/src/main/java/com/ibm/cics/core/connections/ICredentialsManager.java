/*
 * Stand-in for the outside connections API: keeps user ids and passwords under credentials ids.
 */
package com.ibm.cics.core.connections;

public interface ICredentialsManager {

	void setCredentials(String id, String userID, String password);
}
