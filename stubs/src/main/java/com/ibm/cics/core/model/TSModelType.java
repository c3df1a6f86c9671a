/* Stand-in: the model type TSModelType, of resources installed in a region (resource table TSMODEL). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class TSModelType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> TS_QUEUE_PREFIX = attr("tsQueuePrefix", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> SECURITY_STATUS = attr("securityStatus", String.class); //$NON-NLS-1$

	private static final TSModelType INSTANCE = new TSModelType();

	public static TSModelType getInstance() {
		return INSTANCE;
	}

	private TSModelType() {
		super("TSMODEL", ICICSResource.class, NAME, TS_QUEUE_PREFIX, SECURITY_STATUS); //$NON-NLS-1$
	}
}
