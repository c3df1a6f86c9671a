/* Stand-in: the model type SystemDumpType, of resources installed in a region (resource table SYSDUMP). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

/**
 * Eager singleton registering the SYSDUMP table with the dump code and option as String and four
 * dump counters as Long.
 */
public class SystemDumpType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> SYSTEM_DUMP_CODE = attr("systemDumpCode", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> SYSTEM_DUMPS_SINCE_RESET = attr("systemDumpsSinceReset", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MAXIMUM_SYSTEM_DUMPS = attr("maximumSystemDumps", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> SYSTEM_DUMPS_TAKEN = attr("systemDumpsTaken", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> SYSTEM_DUMPS_SUPPRESSED = attr("systemDumpsSuppressed", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> SYSTEM_DUMP_OPTION = attr("systemDumpOption", String.class); //$NON-NLS-1$

	private static final SystemDumpType INSTANCE = new SystemDumpType();

	public static SystemDumpType getInstance() {
		return INSTANCE;
	}

	private SystemDumpType() {
		super("SYSDUMP", ICICSResource.class, SYSTEM_DUMP_CODE, SYSTEM_DUMPS_SINCE_RESET, MAXIMUM_SYSTEM_DUMPS, //$NON-NLS-1$
				SYSTEM_DUMPS_TAKEN, SYSTEM_DUMPS_SUPPRESSED, SYSTEM_DUMP_OPTION);
	}
}
