/* Stand-in: the model type TypetermDefinitionType, of definitions (resource table TYPTMDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class TypetermDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final TypetermDefinitionType INSTANCE = new TypetermDefinitionType();

	public static TypetermDefinitionType getInstance() {
		return INSTANCE;
	}

	private TypetermDefinitionType() {
		super("TYPTMDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
