/*
 * Stand-in for the outside connection API: the configuration that a connection is made from,
 * known by its id.
 */
package com.ibm.cics.core.comm;

public class ConnectionConfiguration {

	private final String id;

	public ConnectionConfiguration(String id) {
		this.id = id;
	}

	public String getID() {
		return id;
	}
}
