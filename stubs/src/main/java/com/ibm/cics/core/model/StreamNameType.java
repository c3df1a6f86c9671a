/* Stand-in: the model type StreamNameType, of resources installed in a region (resource table STREAMNM). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class StreamNameType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> STREAMNAME = attr("streamname", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> STATUS = attr("status", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> SYSTEMLOG = attr("systemlog", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> USECOUNT = attr("usecount", Long.class); //$NON-NLS-1$

	private static final StreamNameType INSTANCE = new StreamNameType();

	public static StreamNameType getInstance() {
		return INSTANCE;
	}

	private StreamNameType() {
		super("STREAMNM", ICICSResource.class, STREAMNAME, STATUS, SYSTEMLOG, USECOUNT); //$NON-NLS-1$
	}
}
