/*
 * Stand-in for the outside connection API: a contributed kind of connection.
 */
package com.ibm.cics.core.comm;

public interface IConnectionDescriptor {

	String getId();

	IConnection createConnection() throws ConnectionException;
}
