/* Stand-in: the model type CICSSharedTSQueueType, of resources installed in a region (resource table SHRTSQ). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class CICSSharedTSQueueType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> POOLNAME = attr("poolname", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> LOCATION = attr("location", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> ITEM_COUNT = attr("itemCount", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> QUEUE_LENGTH = attr("queueLength", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MAX_ITEM_LENGTH = attr("maxItemLength", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MIN_ITEM_LENGTH = attr("minItemLength", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> LASTUSEDINT = attr("lastusedint", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> EXPIRYINT = attr("expiryint", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> RECOVSTATUS = attr("recovstatus", String.class); //$NON-NLS-1$

	private static final CICSSharedTSQueueType INSTANCE = new CICSSharedTSQueueType();

	public static CICSSharedTSQueueType getInstance() {
		return INSTANCE;
	}

	private CICSSharedTSQueueType() {
		super("SHRTSQ", ICICSResource.class, NAME, POOLNAME, LOCATION, ITEM_COUNT, QUEUE_LENGTH, MAX_ITEM_LENGTH, //$NON-NLS-1$
				MIN_ITEM_LENGTH, LASTUSEDINT, EXPIRYINT, RECOVSTATUS);
	}
}
