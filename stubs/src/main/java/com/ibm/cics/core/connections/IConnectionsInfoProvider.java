/*
 * Stand-in for the outside connections API: what a connection customizer can learn about the
 * kinds of connection and the saved configurations.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;

import java.util.Collection;
import java.util.Map;

public interface IConnectionsInfoProvider {

	Collection<IConnectionDescriptor> getDescriptors();

	IConnectionDescriptor getCurrentDescriptor();

	Map<String, ConnectionConfiguration>[] getConfigurationsMap();
}
