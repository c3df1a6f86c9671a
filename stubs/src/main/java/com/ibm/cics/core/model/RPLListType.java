/* Stand-in: the model type RPLListType, of resources installed in a region (resource table RPLLIST). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class RPLListType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> DS_NAME = attr("dsName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> RPL_NUMBER = attr("rplNumber", Long.class); //$NON-NLS-1$

	private static final RPLListType INSTANCE = new RPLListType();

	public static RPLListType getInstance() {
		return INSTANCE;
	}

	private RPLListType() {
		super("RPLLIST", ICICSResource.class, DS_NAME, RPL_NUMBER); //$NON-NLS-1$
	}
}
