/* Stand-in: the model type JVMPoolType, of resources installed in a region (resource table JVMPOOL). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class JVMPoolType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> STATUS = attr("status", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> TOTAL = attr("total", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> CURRENT = attr("current", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> PHASING_OUT = attr("phasingOut", Long.class); //$NON-NLS-1$

	private static final JVMPoolType INSTANCE = new JVMPoolType();

	public static JVMPoolType getInstance() {
		return INSTANCE;
	}

	private JVMPoolType() {
		super("JVMPOOL", ICICSResource.class, REGION_NAME, STATUS, TOTAL, CURRENT, PHASING_OUT); //$NON-NLS-1$
	}
}
