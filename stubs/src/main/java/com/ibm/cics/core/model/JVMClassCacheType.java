/* Stand-in: the model type JVMClassCacheType, of resources installed in a region (resource table CLCACHE). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class JVMClassCacheType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> PROFILE = attr("profile", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> STATUS = attr("status", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> PHASING_OUT = attr("phasingOut", Long.class); //$NON-NLS-1$

	private static final JVMClassCacheType INSTANCE = new JVMClassCacheType();

	public static JVMClassCacheType getInstance() {
		return INSTANCE;
	}

	private JVMClassCacheType() {
		super("CLCACHE", ICICSResource.class, PROFILE, STATUS, PHASING_OUT); //$NON-NLS-1$
	}
}
