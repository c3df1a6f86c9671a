/* Stand-in: the model type EPAdapterSetType, of resources installed in a region (resource table EPADSET). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class EPAdapterSetType extends AbstractCICSResourceType<ICICSResource> {

	private static final EPAdapterSetType INSTANCE = new EPAdapterSetType();

	public static EPAdapterSetType getInstance() {
		return INSTANCE;
	}

	private EPAdapterSetType() {
		super("EPADSET", ICICSResource.class); //$NON-NLS-1$
	}
}
