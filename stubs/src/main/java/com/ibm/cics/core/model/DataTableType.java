/* Stand-in: the model type DataTableType, of resources installed in a region (resource table DATATBL). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class DataTableType extends AbstractCICSResourceType<ICICSResource> {

	private static final DataTableType INSTANCE = new DataTableType();

	public static DataTableType getInstance() {
		return INSTANCE;
	}

	private DataTableType() {
		super("DATATBL", ICICSResource.class); //$NON-NLS-1$
	}
}
