/* Stand-in: the model type CICSplexDefinitionType, of definitions (resource table CPLEXDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.IDefinition;

public class CICSplexDefinitionType extends AbstractCICSDefinitionType<IDefinition> {

	private static final CICSplexDefinitionType INSTANCE = new CICSplexDefinitionType();

	public static CICSplexDefinitionType getInstance() {
		return INSTANCE;
	}

	private CICSplexDefinitionType() {
		super("CPLEXDEF", IDefinition.class); //$NON-NLS-1$
	}
}
