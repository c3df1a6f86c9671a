/* Stand-in: the model type DB2ConnectionType, of resources installed in a region (resource table DB2CONN). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class DB2ConnectionType extends AbstractCICSResourceType<ICICSResource> {

	private static final DB2ConnectionType INSTANCE = new DB2ConnectionType();

	public static DB2ConnectionType getInstance() {
		return INSTANCE;
	}

	private DB2ConnectionType() {
		super("DB2CONN", ICICSResource.class); //$NON-NLS-1$
	}
}
