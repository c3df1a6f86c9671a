/* Stand-in: the model type CSDGroupDefinitionType, of definitions (resource table CSDGROUP). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICSDGroupDefinition;

public class CSDGroupDefinitionType extends AbstractCICSDefinitionType<ICSDGroupDefinition> {

	private static final CSDGroupDefinitionType INSTANCE = new CSDGroupDefinitionType();

	public static CSDGroupDefinitionType getInstance() {
		return INSTANCE;
	}

	private CSDGroupDefinitionType() {
		super("CSDGROUP", ICSDGroupDefinition.class); //$NON-NLS-1$
	}
}
