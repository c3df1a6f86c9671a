/* Stand-in: the model type TransactionDumpType, of resources installed in a region (resource table TRANDUMP). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class TransactionDumpType extends AbstractCICSResourceType<ICICSResource> {

	private static final TransactionDumpType INSTANCE = new TransactionDumpType();

	public static TransactionDumpType getInstance() {
		return INSTANCE;
	}

	private TransactionDumpType() {
		super("TRANDUMP", ICICSResource.class); //$NON-NLS-1$
	}
}
