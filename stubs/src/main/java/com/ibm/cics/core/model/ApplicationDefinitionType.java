/* Stand-in: the model type ApplicationDefinitionType, of definitions (resource table APPLDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class ApplicationDefinitionType extends AbstractCICSDefinitionType<IApplicationDefinition> {

	public static final ICICSAttribute<String> PLATFORM_DEFINITION_NAME = attr("platformDefinitionName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MAJOR_VERSION = attr("majorVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MINOR_VERSION = attr("minorVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MICRO_VERSION = attr("microVersion", Long.class); //$NON-NLS-1$

	private static final ApplicationDefinitionType INSTANCE = new ApplicationDefinitionType();

	public static ApplicationDefinitionType getInstance() {
		return INSTANCE;
	}

	/** @return the key of the application definition with these values in the parent context */
	public static IPrimaryKey getPrimaryKey(IContext parentContext, String name, String platformDefinitionName, Long majorVersion,
			Long minorVersion, Long microVersion) {
		return INSTANCE.createPrimaryKey(parentContext, name, platformDefinitionName, majorVersion, minorVersion, microVersion);
	}

	private ApplicationDefinitionType() {
		super("APPLDEF", IApplicationDefinition.class, PLATFORM_DEFINITION_NAME, MAJOR_VERSION, MINOR_VERSION, //$NON-NLS-1$
				MICRO_VERSION);
		setKeyAttributes(NAME, PLATFORM_DEFINITION_NAME, MAJOR_VERSION, MINOR_VERSION, MICRO_VERSION);
	}
}
