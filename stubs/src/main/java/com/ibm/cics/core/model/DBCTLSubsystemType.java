/* Stand-in: the model type DBCTLSubsystemType, of resources installed in a region (resource table DBCTLSS). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class DBCTLSubsystemType extends AbstractCICSResourceType<ICICSResource> {

	private static final DBCTLSubsystemType INSTANCE = new DBCTLSubsystemType();

	public static DBCTLSubsystemType getInstance() {
		return INSTANCE;
	}

	private DBCTLSubsystemType() {
		super("DBCTLSS", ICICSResource.class); //$NON-NLS-1$
	}
}
