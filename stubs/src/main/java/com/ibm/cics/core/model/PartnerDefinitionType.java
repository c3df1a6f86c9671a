/* Stand-in: the model type PartnerDefinitionType, of definitions (resource table PARTDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class PartnerDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final PartnerDefinitionType INSTANCE = new PartnerDefinitionType();

	public static PartnerDefinitionType getInstance() {
		return INSTANCE;
	}

	private PartnerDefinitionType() {
		super("PARTDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
