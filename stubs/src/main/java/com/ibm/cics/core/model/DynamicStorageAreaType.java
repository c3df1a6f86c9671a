/* Stand-in: the model type DynamicStorageAreaType, of resources installed in a region (resource table CICSDSA). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class DynamicStorageAreaType extends AbstractCICSResourceType<ICICSResource> {

	private static final DynamicStorageAreaType INSTANCE = new DynamicStorageAreaType();

	public static DynamicStorageAreaType getInstance() {
		return INSTANCE;
	}

	private DynamicStorageAreaType() {
		super("CICSDSA", ICICSResource.class); //$NON-NLS-1$
	}
}
