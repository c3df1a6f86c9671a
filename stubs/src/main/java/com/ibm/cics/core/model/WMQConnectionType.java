/* Stand-in: the model type WMQConnectionType, of resources installed in a region (resource table MQCONN). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class WMQConnectionType extends AbstractCICSResourceType<ICICSResource> {

	private static final WMQConnectionType INSTANCE = new WMQConnectionType();

	public static WMQConnectionType getInstance() {
		return INSTANCE;
	}

	private WMQConnectionType() {
		super("MQCONN", ICICSResource.class); //$NON-NLS-1$
	}
}
