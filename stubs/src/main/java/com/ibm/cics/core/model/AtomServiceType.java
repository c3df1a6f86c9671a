/* Stand-in: the model type AtomServiceType, of resources installed in a region (resource table ATOMSERV). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class AtomServiceType extends AbstractCICSResourceType<ICICSResource> {

	private static final AtomServiceType INSTANCE = new AtomServiceType();

	public static AtomServiceType getInstance() {
		return INSTANCE;
	}

	private AtomServiceType() {
		super("ATOMSERV", ICICSResource.class); //$NON-NLS-1$
	}
}
