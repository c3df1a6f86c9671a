/* Stand-in: the model type TSModelDefinitionType, of definitions (resource table TSMDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class TSModelDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final TSModelDefinitionType INSTANCE = new TSModelDefinitionType();

	public static TSModelDefinitionType getInstance() {
		return INSTANCE;
	}

	private TSModelDefinitionType() {
		super("TSMDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
