/* Stand-in: the model type DB2TransactionType, of resources installed in a region (resource table DB2TRAN). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class DB2TransactionType extends AbstractCICSResourceType<ICICSResource> {

	private static final DB2TransactionType INSTANCE = new DB2TransactionType();

	public static DB2TransactionType getInstance() {
		return INSTANCE;
	}

	private DB2TransactionType() {
		super("DB2TRAN", ICICSResource.class); //$NON-NLS-1$
	}
}
