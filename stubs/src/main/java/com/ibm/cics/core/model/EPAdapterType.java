/* Stand-in: the model type EPAdapterType, of resources installed in a region (resource table EPADAPT). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class EPAdapterType extends AbstractCICSResourceType<ICICSResource> {

	private static final EPAdapterType INSTANCE = new EPAdapterType();

	public static EPAdapterType getInstance() {
		return INSTANCE;
	}

	private EPAdapterType() {
		super("EPADAPT", ICICSResource.class); //$NON-NLS-1$
	}
}
