/* Stand-in: the model type RemoteTDQueueType, of resources installed in a region (resource table REMTDQ). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class RemoteTDQueueType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> REMOTE_NAME = attr("remoteName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> REMOTE_SYSTEM = attr("remoteSystem", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> REQUEST_COUNT = attr("requestCount", Long.class); //$NON-NLS-1$

	private static final RemoteTDQueueType INSTANCE = new RemoteTDQueueType();

	public static RemoteTDQueueType getInstance() {
		return INSTANCE;
	}

	private RemoteTDQueueType() {
		super("REMTDQ", ICICSResource.class, NAME, REMOTE_NAME, REMOTE_SYSTEM, REQUEST_COUNT); //$NON-NLS-1$
	}
}
