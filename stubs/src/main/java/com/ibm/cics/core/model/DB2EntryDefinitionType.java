/* Stand-in: the model type DB2EntryDefinitionType, of definitions (resource table DB2EDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class DB2EntryDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final DB2EntryDefinitionType INSTANCE = new DB2EntryDefinitionType();

	public static DB2EntryDefinitionType getInstance() {
		return INSTANCE;
	}

	private DB2EntryDefinitionType() {
		super("DB2EDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
