/* Stand-in: the model type IndirectTDQueueType, of resources installed in a region (resource table INDTDQ). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class IndirectTDQueueType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> INDIRECT_NAME = attr("indirectName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> INDIRECT_TYPE = attr("indirectType", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> REQUEST_COUNT = attr("requestCount", Long.class); //$NON-NLS-1$

	private static final IndirectTDQueueType INSTANCE = new IndirectTDQueueType();

	public static IndirectTDQueueType getInstance() {
		return INSTANCE;
	}

	private IndirectTDQueueType() {
		super("INDTDQ", ICICSResource.class, NAME, INDIRECT_NAME, INDIRECT_TYPE, REQUEST_COUNT); //$NON-NLS-1$
	}
}
