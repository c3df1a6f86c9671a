/* Stand-in: the model type ExtrapartitionTDQueueType, of resources installed in a region (resource table EXTRATDQ). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class ExtrapartitionTDQueueType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> STATUS = attr("status", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> OPEN_STATUS = attr("openStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> IO_TYPE = attr("ioType", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> RECORD_LENGTH = attr("recordLength", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> RECORD_FORMAT = attr("recordFormat", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> PRINT_CONTROL = attr("printControl", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> REQUEST_COUNT = attr("requestCount", Long.class); //$NON-NLS-1$

	private static final ExtrapartitionTDQueueType INSTANCE = new ExtrapartitionTDQueueType();

	public static ExtrapartitionTDQueueType getInstance() {
		return INSTANCE;
	}

	private ExtrapartitionTDQueueType() {
		super("EXTRATDQ", ICICSResource.class, NAME, STATUS, OPEN_STATUS, IO_TYPE, RECORD_LENGTH, RECORD_FORMAT, //$NON-NLS-1$
				PRINT_CONTROL, REQUEST_COUNT);
	}
}
