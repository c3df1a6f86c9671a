/*
 * Stand-in for the outside connections API: the state of the connection of one connection
 * category. DISCONNECTED is the state of a category with no connection.
 */
package com.ibm.cics.core.connections.internal;

public class ConnectionState {

	public static final ConnectionState DISCONNECTED = new ConnectionState();

	protected ConnectionState() {
	}
}
