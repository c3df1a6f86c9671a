/* Stand-in: the model type URIMapType, of resources installed in a region (resource table URIMAP). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

/**
 * Declares only seven URIMAP attributes, while the library's type declares many more.
 */
public class URIMapType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> PLATFORM_NAME = attr("platformName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> APPLICATION_NAME = attr("applicationName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MAJOR_VERSION = attr("majorVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MINOR_VERSION = attr("minorVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> MICRO_VERSION = attr("microVersion", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> OPERATION = attr("operation", String.class); //$NON-NLS-1$

	private static final URIMapType INSTANCE = new URIMapType();

	public static URIMapType getInstance() {
		return INSTANCE;
	}

	private URIMapType() {
		super("URIMAP", ICICSResource.class, NAME, PLATFORM_NAME, APPLICATION_NAME, MAJOR_VERSION, MINOR_VERSION, //$NON-NLS-1$
				MICRO_VERSION, OPERATION);
	}
}
