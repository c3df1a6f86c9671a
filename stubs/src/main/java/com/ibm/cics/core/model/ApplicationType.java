/* Stand-in: the model type ApplicationType, of objects of the management server (resource table APPLCTN). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSAttribute;

public class ApplicationType extends AbstractCICSType<IApplication> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> PLATFORM_DEFINITION_NAME = attr("platformDefinitionName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> APPLICATION_DEFINITION_NAME = attr("applicationDefinitionName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MAJOR_VERSION = attr("majorVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MINOR_VERSION = attr("minorVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MICRO_VERSION = attr("microVersion", Long.class); //$NON-NLS-1$

	private static final ApplicationType INSTANCE = new ApplicationType();

	public static ApplicationType getInstance() {
		return INSTANCE;
	}

	private ApplicationType() {
		super("APPLCTN", IApplication.class, NAME, PLATFORM_DEFINITION_NAME, APPLICATION_DEFINITION_NAME, MAJOR_VERSION, //$NON-NLS-1$
				MINOR_VERSION, MICRO_VERSION);
	}
}
