/* Stand-in: the model type JVMServerType, of resources installed in a region (resource table JVMSERV). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

import java.util.Date;

/**
 * This stub declares only five attributes, while the real type declares many more of the JVM
 * server's attributes.
 */
public class JVMServerType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ENABLE_STATUS = attr("enableStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> THREADS = attr("threads", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MAX_THREADS = attr("maxThreads", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Date> INSTALL_TIME = attr("installTime", Date.class); //$NON-NLS-1$

	private static final JVMServerType INSTANCE = new JVMServerType();

	public static JVMServerType getInstance() {
		return INSTANCE;
	}

	private JVMServerType() {
		super("JVMSERV", ICICSResource.class, NAME, ENABLE_STATUS, THREADS, MAX_THREADS, INSTALL_TIME); //$NON-NLS-1$
	}
}
