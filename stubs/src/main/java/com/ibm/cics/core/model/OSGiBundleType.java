/* Stand-in: the model type OSGiBundleType, of resources installed in a region (resource table OSGIBUND). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class OSGiBundleType extends AbstractCICSResourceType<ICICSResource> {

	private static final OSGiBundleType INSTANCE = new OSGiBundleType();

	public static OSGiBundleType getInstance() {
		return INSTANCE;
	}

	private OSGiBundleType() {
		super("OSGIBUND", ICICSResource.class); //$NON-NLS-1$
	}
}
