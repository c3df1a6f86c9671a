/* Stand-in: the model type ConnectionType, of resources installed in a region (resource table CONNECT). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class ConnectionType extends AbstractCICSResourceType<ICICSResource> {

	private static final ConnectionType INSTANCE = new ConnectionType();

	public static ConnectionType getInstance() {
		return INSTANCE;
	}

	private ConnectionType() {
		super("CONNECT", ICICSResource.class); //$NON-NLS-1$
	}
}
