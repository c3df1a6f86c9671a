/*
 * Stand-in for the outside connections API: a saved connection (name, category, kind of
 * connection, host, port and the id of its credentials).
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;

public class ConnectionProfile {

	private final String id;
	private final String name;
	private final String categoryId;
	private final String descriptorId;
	private final String host;
	private final int port;
	private final String credentialsID;

	public ConnectionProfile(String id, String name, String categoryId, String descriptorId, String host, int port, String credentialsID) {
		this.id = id;
		this.name = name;
		this.categoryId = categoryId;
		this.descriptorId = descriptorId;
		this.host = host;
		this.port = port;
		this.credentialsID = credentialsID;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getDescriptorId() {
		return descriptorId;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public String getCredentialsID() {
		return credentialsID;
	}

	/** @return the contributed kind of connection of this profile, or null if it is not contributed */
	public IConnectionDescriptor getConnectionDescriptor() {
		IConnectionCategory category = ConnectionRegistry.getConnectionRegistry().getConnectionCategory(categoryId);
		if (category != null) {
			for (IConnectionDescriptor descriptor : category.getConnections()) {
				if (descriptor.getId().equals(descriptorId)) {
					return descriptor;
				}
			}
		}
		return null;
	}
}
