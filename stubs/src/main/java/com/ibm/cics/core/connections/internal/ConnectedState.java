/*
 * Stand-in for the outside connections API: the state of a connected connection category.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.IConnectable;

public class ConnectedState extends ConnectionState {

	private final IConnectable connectable;

	public ConnectedState(IConnectable connectable) {
		this.connectable = connectable;
	}

	public IConnectable getConnectable() {
		return connectable;
	}
}
