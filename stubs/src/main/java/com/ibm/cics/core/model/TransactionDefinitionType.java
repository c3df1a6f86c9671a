/* Stand-in: the model type TransactionDefinitionType, of definitions (resource table TRANDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class TransactionDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final TransactionDefinitionType INSTANCE = new TransactionDefinitionType();

	public static TransactionDefinitionType getInstance() {
		return INSTANCE;
	}

	private TransactionDefinitionType() {
		super("TRANDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
