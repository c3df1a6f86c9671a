/* Stand-in: the model type TransactionClassDefinitionType, of definitions (resource table TRNCLDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class TransactionClassDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final TransactionClassDefinitionType INSTANCE = new TransactionClassDefinitionType();

	public static TransactionClassDefinitionType getInstance() {
		return INSTANCE;
	}

	private TransactionClassDefinitionType() {
		super("TRNCLDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
