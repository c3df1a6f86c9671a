/*
 * Stand-in for the outside connection API: one connection to a host, made from a configuration.
 */
package com.ibm.cics.core.comm;

public interface IConnection {

	boolean isConnected();

	ConnectionConfiguration getConfiguration();
}
