/* Stand-in: the model type RegionType, of resources installed in a region (resource table CICSRGN). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IRegion;

/**
 * Eager singleton registering the CICSRGN table; the constructor puts REGION_NAME, which this
 * class does not declare, ahead of the eleven attributes declared here, so it is part of the
 * attribute set.
 */
public class RegionType extends AbstractCICSResourceType<IRegion> {

	public static final ICICSAttribute<String> JOB_NAME = attr("jobName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> MVS_SYSTEM_ID = attr("mvsSystemId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> TASK_COUNT = attr("taskCount", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> CICS_STATUS = attr("cicsStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> CICSTS_LEVEL = attr("cicstsLevel", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> RELEASE = attr("release", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> TOTAL_CPU = attr("totalCpu", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> PAGE_IN_COUNT = attr("pageInCount", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> PAGE_OUT_COUNT = attr("pageOutCount", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> IO_COUNT = attr("ioCount", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> APPL_ID = attr("applId", String.class); //$NON-NLS-1$

	private static final RegionType INSTANCE = new RegionType();

	public static RegionType getInstance() {
		return INSTANCE;
	}

	private RegionType() {
		super("CICSRGN", IRegion.class, REGION_NAME, JOB_NAME, MVS_SYSTEM_ID, TASK_COUNT, CICS_STATUS, CICSTS_LEVEL, //$NON-NLS-1$
				RELEASE, TOTAL_CPU, PAGE_IN_COUNT, PAGE_OUT_COUNT, IO_COUNT, APPL_ID);
	}
}
