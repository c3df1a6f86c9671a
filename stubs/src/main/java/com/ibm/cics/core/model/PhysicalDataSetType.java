/* Stand-in: the model type PhysicalDataSetType, of resources installed in a region (resource table DSNAME). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class PhysicalDataSetType extends AbstractCICSResourceType<ICICSResource> {

	private static final PhysicalDataSetType INSTANCE = new PhysicalDataSetType();

	public static PhysicalDataSetType getInstance() {
		return INSTANCE;
	}

	private PhysicalDataSetType() {
		super("DSNAME", ICICSResource.class); //$NON-NLS-1$
	}
}
