/* Stand-in: the model type DB2TransactionDefinitionType, of definitions (resource table DB2TDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class DB2TransactionDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final DB2TransactionDefinitionType INSTANCE = new DB2TransactionDefinitionType();

	public static DB2TransactionDefinitionType getInstance() {
		return INSTANCE;
	}

	private DB2TransactionDefinitionType() {
		super("DB2TDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
