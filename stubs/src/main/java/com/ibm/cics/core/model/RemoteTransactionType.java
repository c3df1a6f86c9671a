/* Stand-in: the model type RemoteTransactionType, of resources installed in a region (resource table REMTRAN). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

/**
 * Eager singleton registering the REMTRAN table with seven attributes: name, platform and
 * application names, three Long version parts and the operation.
 */
public class RemoteTransactionType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> PLATFORM_NAME = attr("platformName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> APPLICATION_NAME = attr("applicationName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MAJOR_VERSION = attr("majorVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MINOR_VERSION = attr("minorVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MICRO_VERSION = attr("microVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> OPERATION = attr("operation", String.class); //$NON-NLS-1$

	private static final RemoteTransactionType INSTANCE = new RemoteTransactionType();

	public static RemoteTransactionType getInstance() {
		return INSTANCE;
	}

	private RemoteTransactionType() {
		super("REMTRAN", ICICSResource.class, NAME, PLATFORM_NAME, APPLICATION_NAME, MAJOR_VERSION, MINOR_VERSION, //$NON-NLS-1$
				MICRO_VERSION, OPERATION);
	}
}
