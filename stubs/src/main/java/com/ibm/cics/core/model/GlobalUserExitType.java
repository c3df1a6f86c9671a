/* Stand-in: the model type GlobalUserExitType, of resources installed in a region (resource table EXITGLUE). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class GlobalUserExitType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> PROGRAM_NAME = attr("programName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ENTRY_NAME = attr("entryName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> EXIT_POINT = attr("exitPoint", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> START_STATUS = attr("startStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> NUMBER_OF_ENABLED_EXITS = attr("numberOfEnabledExits", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ENTRY_ADDRESS = attr("entryAddress", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> GA_ENTRY_NAME = attr("gaEntryName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> GA_LENGTH = attr("gaLength", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> GA_USER_COUNT = attr("gaUserCount", Long.class); //$NON-NLS-1$

	private static final GlobalUserExitType INSTANCE = new GlobalUserExitType();

	public static GlobalUserExitType getInstance() {
		return INSTANCE;
	}

	private GlobalUserExitType() {
		super("EXITGLUE", ICICSResource.class, PROGRAM_NAME, ENTRY_NAME, EXIT_POINT, START_STATUS, //$NON-NLS-1$
				NUMBER_OF_ENABLED_EXITS, ENTRY_ADDRESS, GA_ENTRY_NAME, GA_LENGTH, GA_USER_COUNT);
	}
}
