/* Stand-in: the model type WMQInitiationQueueType, of resources installed in a region (resource table MQINI). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class WMQInitiationQueueType extends AbstractCICSResourceType<ICICSResource> {

	private static final WMQInitiationQueueType INSTANCE = new WMQInitiationQueueType();

	public static WMQInitiationQueueType getInstance() {
		return INSTANCE;
	}

	private WMQInitiationQueueType() {
		super("MQINI", ICICSResource.class); //$NON-NLS-1$
	}
}
