/* Stand-in: the model type EnqueueModelDefinitionType, of definitions (resource table ENQMDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class EnqueueModelDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final EnqueueModelDefinitionType INSTANCE = new EnqueueModelDefinitionType();

	public static EnqueueModelDefinitionType getInstance() {
		return INSTANCE;
	}

	private EnqueueModelDefinitionType() {
		super("ENQMDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
