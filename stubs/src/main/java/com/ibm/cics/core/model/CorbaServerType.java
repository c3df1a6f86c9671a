/* Stand-in: the model type CorbaServerType, of resources installed in a region (resource table CORBASRV). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class CorbaServerType extends AbstractCICSResourceType<ICICSResource> {

	private static final CorbaServerType INSTANCE = new CorbaServerType();

	public static CorbaServerType getInstance() {
		return INSTANCE;
	}

	private CorbaServerType() {
		super("CORBASRV", ICICSResource.class); //$NON-NLS-1$
	}
}
