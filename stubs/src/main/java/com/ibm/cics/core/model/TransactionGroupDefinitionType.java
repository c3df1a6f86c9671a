/* Stand-in: the model type TransactionGroupDefinitionType, of definitions (resource table TRANGRP). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ITransactionGroup;

public class TransactionGroupDefinitionType extends AbstractCICSDefinitionType<ITransactionGroup> {

	private static final TransactionGroupDefinitionType INSTANCE = new TransactionGroupDefinitionType();

	public static TransactionGroupDefinitionType getInstance() {
		return INSTANCE;
	}

	private TransactionGroupDefinitionType() {
		super("TRANGRP", ITransactionGroup.class); //$NON-NLS-1$
	}
}
