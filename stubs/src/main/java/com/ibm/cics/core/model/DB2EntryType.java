/* Stand-in: the model type DB2EntryType, of resources installed in a region (resource table DB2ENTRY). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class DB2EntryType extends AbstractCICSResourceType<ICICSResource> {

	private static final DB2EntryType INSTANCE = new DB2EntryType();

	public static DB2EntryType getInstance() {
		return INSTANCE;
	}

	private DB2EntryType() {
		super("DB2ENTRY", ICICSResource.class); //$NON-NLS-1$
	}
}
