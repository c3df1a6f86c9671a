/* Stand-in: the model type IntervalControlRequestType, of resources installed in a region (resource table REQID). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

import java.util.Date;

/**
 * This stub declares only eight attributes, while the real type also has more of the request's
 * attributes, such as the remote terminal and transaction.
 */
public class IntervalControlRequestType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> TRANS_ID = attr("transId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> TERM_ID = attr("termId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> USER_ID = attr("userId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> REQUEST_TYPE = attr("requestType", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> INTERVAL = attr("interval", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Date> TIME = attr("time", Date.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> QUEUE = attr("queue", String.class); //$NON-NLS-1$

	private static final IntervalControlRequestType INSTANCE = new IntervalControlRequestType();

	public static IntervalControlRequestType getInstance() {
		return INSTANCE;
	}

	private IntervalControlRequestType() {
		super("REQID", ICICSResource.class, NAME, TRANS_ID, TERM_ID, USER_ID, REQUEST_TYPE, INTERVAL, TIME, QUEUE); //$NON-NLS-1$
	}
}
