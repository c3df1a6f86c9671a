/* Stand-in: the model type LocalTransactionType, of resources installed in a region (resource table LOCTRAN). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

/**
 * This stub declares only seven attributes, while the real type declares many more of the
 * transaction's attributes, such as its program and priority.
 */
public class LocalTransactionType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> PLATFORM_NAME = attr("platformName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> APPLICATION_NAME = attr("applicationName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MAJOR_VERSION = attr("majorVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MINOR_VERSION = attr("minorVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MICRO_VERSION = attr("microVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> OPERATION = attr("operation", String.class); //$NON-NLS-1$

	private static final LocalTransactionType INSTANCE = new LocalTransactionType();

	public static LocalTransactionType getInstance() {
		return INSTANCE;
	}

	private LocalTransactionType() {
		super("LOCTRAN", ICICSResource.class, NAME, PLATFORM_NAME, APPLICATION_NAME, MAJOR_VERSION, MINOR_VERSION, //$NON-NLS-1$
				MICRO_VERSION, OPERATION);
	}
}
