/* Stand-in: the model type ManagementPartType, of objects of the management server (resource table MGMTPART). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IManagementPart;

public class ManagementPartType extends AbstractCICSType<IManagementPart> {

	public static final ICICSAttribute<String> ID = attr("id", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> BUNDLE_ID = attr("bundleId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> BUNDLE_MAJOR_VERSION = attr("bundleMajorVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> BUNDLE_MINOR_VERSION = attr("bundleMinorVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> BUNDLE_MICRO_VERSION = attr("bundleMicroVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> REGION_TYPE = attr("regionType", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> PLATFORM_DEFINITION_NAME = attr("platformDefinitionName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> APPLICATION_DEFINITION_NAME = attr("applicationDefinitionName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<IManagementPart.AvailabilityValue> AVAILABILITY = attr("availability", IManagementPart.AvailabilityValue.class); //$NON-NLS-1$
	public static final ICICSAttribute<IManagementPart.EnableStatusValue> ENABLE_STATUS = attr("enableStatus", IManagementPart.EnableStatusValue.class); //$NON-NLS-1$

	private static final ManagementPartType INSTANCE = new ManagementPartType();

	public static ManagementPartType getInstance() {
		return INSTANCE;
	}

	private ManagementPartType() {
		super("MGMTPART", IManagementPart.class, ID, BUNDLE_ID, BUNDLE_MAJOR_VERSION, BUNDLE_MINOR_VERSION, //$NON-NLS-1$
				BUNDLE_MICRO_VERSION, REGION_TYPE, PLATFORM_DEFINITION_NAME, APPLICATION_DEFINITION_NAME, AVAILABILITY,
				ENABLE_STATUS);
	}
}
