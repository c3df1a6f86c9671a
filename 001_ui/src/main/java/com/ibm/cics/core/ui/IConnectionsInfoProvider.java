package com.ibm.cics.core.ui;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;

import java.util.Map;

/**
 * What a connection customizer can learn about the kinds of connection and the saved
 * configurations.
 */
public interface IConnectionsInfoProvider {

	IConnectionDescriptor[] getDescriptors();

	/** @return the kind of connection being edited */
	IConnectionDescriptor getCurrentDescriptor();

	/** @return the saved configurations by id, one map a kind of connection */
	Map<String, ConnectionConfiguration>[] getConfigurationsMap();
}
