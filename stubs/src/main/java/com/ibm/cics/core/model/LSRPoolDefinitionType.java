/* Stand-in: the model type LSRPoolDefinitionType, of definitions (resource table LSRDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class LSRPoolDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final LSRPoolDefinitionType INSTANCE = new LSRPoolDefinitionType();

	public static LSRPoolDefinitionType getInstance() {
		return INSTANCE;
	}

	private LSRPoolDefinitionType() {
		super("LSRDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
