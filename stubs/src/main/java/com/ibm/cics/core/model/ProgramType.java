/* Stand-in: the model type ProgramType, of resources installed in a region (resource table PROGRAM). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

/**
 * Eager singleton registering the PROGRAM table with fourteen attribute descriptors, passed in
 * declaration order; the two use counts and three version parts are typed Long, the other nine
 * String.
 */
public class ProgramType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> STATUS = attr("status", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> USE_COUNT = attr("useCount", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> CONCURRENT_USE_COUNT = attr("concurrentUseCount", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> LANGUAGE = attr("language", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> SHARE_STATUS = attr("shareStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> CEDF_STATUS = attr("cedfStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> NEWCOPY_STATUS = attr("newcopyStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> PLATFORM_NAME = attr("platformName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> APPLICATION_NAME = attr("applicationName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MAJOR_VERSION = attr("majorVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MINOR_VERSION = attr("minorVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MICRO_VERSION = attr("microVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> OPERATION = attr("operation", String.class); //$NON-NLS-1$

	private static final ProgramType INSTANCE = new ProgramType();

	public static ProgramType getInstance() {
		return INSTANCE;
	}

	private ProgramType() {
		super("PROGRAM", ICICSResource.class, NAME, STATUS, USE_COUNT, CONCURRENT_USE_COUNT, LANGUAGE, SHARE_STATUS, //$NON-NLS-1$
				CEDF_STATUS, NEWCOPY_STATUS, PLATFORM_NAME, APPLICATION_NAME, MAJOR_VERSION, MINOR_VERSION,
				MICRO_VERSION, OPERATION);
	}
}
