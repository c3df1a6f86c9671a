/* Stand-in: the model type AtomServiceDefinitionType, of definitions (resource table ATOMDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class AtomServiceDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final AtomServiceDefinitionType INSTANCE = new AtomServiceDefinitionType();

	public static AtomServiceDefinitionType getInstance() {
		return INSTANCE;
	}

	private AtomServiceDefinitionType() {
		super("ATOMDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
