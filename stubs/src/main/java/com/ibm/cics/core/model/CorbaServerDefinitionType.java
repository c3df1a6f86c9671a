/* Stand-in: the model type CorbaServerDefinitionType, of definitions (resource table CRBSDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class CorbaServerDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final CorbaServerDefinitionType INSTANCE = new CorbaServerDefinitionType();

	public static CorbaServerDefinitionType getInstance() {
		return INSTANCE;
	}

	private CorbaServerDefinitionType() {
		super("CRBSDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
