/* Stand-in: the model type TransactionClassType, of resources installed in a region (resource table TRANCLAS). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

/**
 * Declares only five TRANCLAS attributes, while the library's type declares many more.
 */
public class TransactionClassType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> ACTIVE_TRANS = attr("activeTrans", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MAX_ACTIVE_TRANS = attr("maxActiveTrans", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> PEAK_ACTIVE_TRANS = attr("peakActiveTrans", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MAX_REACHED_COUNT = attr("maxReachedCount", Long.class); //$NON-NLS-1$

	private static final TransactionClassType INSTANCE = new TransactionClassType();

	public static TransactionClassType getInstance() {
		return INSTANCE;
	}

	private TransactionClassType() {
		super("TRANCLAS", ICICSResource.class, NAME, ACTIVE_TRANS, MAX_ACTIVE_TRANS, PEAK_ACTIVE_TRANS, //$NON-NLS-1$
				MAX_REACHED_COUNT);
	}
}
