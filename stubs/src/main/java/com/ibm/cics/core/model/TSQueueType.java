/* Stand-in: the model type TSQueueType, of resources installed in a region (resource table TSQUEUE). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

/**
 * Eager singleton registering the TSQUEUE table; name and location are String, the item count and
 * three length values Long.
 */
public class TSQueueType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> LOCATION = attr("location", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> ITEM_COUNT = attr("itemCount", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> QUEUE_LENGTH = attr("queueLength", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MAX_ITEM_LENGTH = attr("maxItemLength", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MIN_ITEM_LENGTH = attr("minItemLength", Long.class); //$NON-NLS-1$

	private static final TSQueueType INSTANCE = new TSQueueType();

	public static TSQueueType getInstance() {
		return INSTANCE;
	}

	private TSQueueType() {
		super("TSQUEUE", ICICSResource.class, NAME, LOCATION, ITEM_COUNT, QUEUE_LENGTH, MAX_ITEM_LENGTH, //$NON-NLS-1$
				MIN_ITEM_LENGTH);
	}
}
