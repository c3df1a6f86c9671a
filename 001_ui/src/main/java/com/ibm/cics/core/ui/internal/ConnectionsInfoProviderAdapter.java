/*
 * Lets a connections-layer info provider be used through the UI-layer IConnectionsInfoProvider
 * interface by delegating every call. The only conversion is in getDescriptors, which copies the
 * returned collection into an array. The current descriptor and the configurations map are passed
 * back unchanged.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.ui.IConnectionsInfoProvider;

import java.util.Map;

/**
 * Wraps a com.ibm.cics.core.connections.IConnectionsInfoProvider in a
 * com.ibm.cics.core.ui.IConnectionsInfoProvider
 *
 */
public class ConnectionsInfoProviderAdapter implements IConnectionsInfoProvider {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final com.ibm.cics.core.connections.IConnectionsInfoProvider cip;
	
	/**
	 * @param cip the provider to wrap
	 */
	public ConnectionsInfoProviderAdapter(
			com.ibm.cics.core.connections.IConnectionsInfoProvider cip) {
		super();
				
		this.cip = cip;
	}

	/**
	 * @see com.ibm.cics.core.ui.IConnectionsInfoProvider#getDescriptors()
	 */
	public IConnectionDescriptor[] getDescriptors() {
		// The zero-length array fixes the element type, and toArray allocates a correctly sized
		// array; an empty collection gives an empty array.
		return cip.getDescriptors().toArray(new IConnectionDescriptor[0]);
	}

	/**
	 * @see com.ibm.cics.core.ui.IConnectionsInfoProvider#getCurrentDescriptor()
	 */
	public IConnectionDescriptor getCurrentDescriptor() {
		return cip.getCurrentDescriptor();
	}

	/**
	 * @see com.ibm.cics.core.ui.IConnectionsInfoProvider#getConfigurationsMap()
	 */
	@SuppressWarnings("unchecked")
	public Map<String, ConnectionConfiguration>[] getConfigurationsMap() {
		return cip.getConfigurationsMap();
	}

}
