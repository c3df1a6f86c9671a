/* Stand-in: the model type UnitOfWorkEnqueueType, of resources installed in a region (resource table UOWENQ). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class UnitOfWorkEnqueueType extends AbstractCICSResourceType<ICICSResource> {

	private static final UnitOfWorkEnqueueType INSTANCE = new UnitOfWorkEnqueueType();

	public static UnitOfWorkEnqueueType getInstance() {
		return INSTANCE;
	}

	private UnitOfWorkEnqueueType() {
		super("UOWENQ", ICICSResource.class); //$NON-NLS-1$
	}
}
