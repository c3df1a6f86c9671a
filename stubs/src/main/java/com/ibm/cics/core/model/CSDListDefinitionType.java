/* Stand-in: the model type CSDListDefinitionType, of definitions (resource table CSDLIST). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICSDListDefinition;

public class CSDListDefinitionType extends AbstractCICSDefinitionType<ICSDListDefinition> {

	private static final CSDListDefinitionType INSTANCE = new CSDListDefinitionType();

	public static CSDListDefinitionType getInstance() {
		return INSTANCE;
	}

	private CSDListDefinitionType() {
		super("CSDLIST", ICSDListDefinition.class); //$NON-NLS-1$
	}
}
