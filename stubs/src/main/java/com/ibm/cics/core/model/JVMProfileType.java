/* Stand-in: the model type JVMProfileType, of resources installed in a region (resource table JVMPROF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class JVMProfileType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> CLASS_CACHE_STATUS = attr("classCacheStatus", String.class); //$NON-NLS-1$

	private static final JVMProfileType INSTANCE = new JVMProfileType();

	public static JVMProfileType getInstance() {
		return INSTANCE;
	}

	private JVMProfileType() {
		super("JVMPROF", ICICSResource.class, NAME, CLASS_CACHE_STATUS); //$NON-NLS-1$
	}
}
