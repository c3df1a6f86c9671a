/*
 * Stand-in for the outside connection API: something that a connection category connects to.
 */
package com.ibm.cics.core.comm;

public interface IConnectable {

	boolean isConnected();

	/** @return the connection in use, or null while there is none */
	IConnection getConnection();
}
