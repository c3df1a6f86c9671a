/* Stand-in: the model type IntrapartitionTDQueueType, of resources installed in a region (resource table INTRATDQ). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

/**
 * This stub declares only seven attributes, while the real type declares many more of the queue's
 * attributes, such as its trigger level.
 */
public class IntrapartitionTDQueueType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> STATUS = attr("status", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> REQUEST_COUNT = attr("requestCount", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ATI_TRANSACTION = attr("atiTransaction", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ATI_TERMINAL = attr("atiTerminal", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> ITEM_COUNT = attr("itemCount", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> RECOVERY_STATUS = attr("recoveryStatus", String.class); //$NON-NLS-1$

	private static final IntrapartitionTDQueueType INSTANCE = new IntrapartitionTDQueueType();

	public static IntrapartitionTDQueueType getInstance() {
		return INSTANCE;
	}

	private IntrapartitionTDQueueType() {
		super("INTRATDQ", ICICSResource.class, NAME, STATUS, REQUEST_COUNT, ATI_TRANSACTION, ATI_TERMINAL, ITEM_COUNT, //$NON-NLS-1$
				RECOVERY_STATUS);
	}
}
