/* Stand-in: the model type UnitOfWorkLinkType, of resources installed in a region (resource table UOWLINK). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class UnitOfWorkLinkType extends AbstractCICSResourceType<ICICSResource> {

	private static final UnitOfWorkLinkType INSTANCE = new UnitOfWorkLinkType();

	public static UnitOfWorkLinkType getInstance() {
		return INSTANCE;
	}

	private UnitOfWorkLinkType() {
		super("UOWLINK", ICICSResource.class); //$NON-NLS-1$
	}
}
