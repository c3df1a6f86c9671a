/*
 * Stand-in for the outside connections API: the service that keeps one connection per connection
 * category and tells its listeners of every change.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.internal.ConnectionState;

public interface IConnectionService {

	void addConnectionServiceListener(ConnectionServiceListener listener);

	/** @return the connectable of the category, or null while it has none */
	IConnectable getConnectable(String connectionCategoryId);

	ConnectionState getConnectionState(String connectionCategoryId);

	/** Disconnects every connection. */
	void signOff();
}
