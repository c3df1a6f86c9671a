/* Stand-in: the model type BundlePartType, of resources installed in a region (resource table BUNDPART). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class BundlePartType extends AbstractCICSResourceType<ICICSResource> {

	private static final BundlePartType INSTANCE = new BundlePartType();

	public static BundlePartType getInstance() {
		return INSTANCE;
	}

	private BundlePartType() {
		super("BUNDPART", ICICSResource.class); //$NON-NLS-1$
	}
}
