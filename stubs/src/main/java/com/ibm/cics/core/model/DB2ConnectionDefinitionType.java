/* Stand-in: the model type DB2ConnectionDefinitionType, of definitions (resource table DB2CDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class DB2ConnectionDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final DB2ConnectionDefinitionType INSTANCE = new DB2ConnectionDefinitionType();

	public static DB2ConnectionDefinitionType getInstance() {
		return INSTANCE;
	}

	private DB2ConnectionDefinitionType() {
		super("DB2CDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
