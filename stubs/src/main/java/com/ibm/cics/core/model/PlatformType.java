/* Stand-in: the model type PlatformType, of objects of the management server (resource table PLATFORM). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IPlatform;

/**
 * Eager singleton passing the PLATFORM table name, IPlatform and six String attribute descriptors
 * to the superclass constructor.
 */
public class PlatformType extends AbstractCICSType<IPlatform> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> DESCRIPTION = attr("description", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> PLATFORM_DEFINITION_NAME = attr("platformDefinitionName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> PLATFORM_DIRECTORY = attr("platformDirectory", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> PLATFORM_HOME = attr("platformHome", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> STATUS = attr("status", String.class); //$NON-NLS-1$

	private static final PlatformType INSTANCE = new PlatformType();

	public static PlatformType getInstance() {
		return INSTANCE;
	}

	private PlatformType() {
		super("PLATFORM", IPlatform.class, NAME, DESCRIPTION, PLATFORM_DEFINITION_NAME, PLATFORM_DIRECTORY, //$NON-NLS-1$
				PLATFORM_HOME, STATUS);
	}
}
