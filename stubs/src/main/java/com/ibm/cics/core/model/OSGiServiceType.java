/* Stand-in: the model type OSGiServiceType, of resources installed in a region (resource table OSGISERV). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class OSGiServiceType extends AbstractCICSResourceType<ICICSResource> {

	private static final OSGiServiceType INSTANCE = new OSGiServiceType();

	public static OSGiServiceType getInstance() {
		return INSTANCE;
	}

	private OSGiServiceType() {
		super("OSGISERV", ICICSResource.class); //$NON-NLS-1$
	}
}
