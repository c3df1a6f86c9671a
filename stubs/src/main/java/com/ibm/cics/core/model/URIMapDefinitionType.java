/* Stand-in: the model type URIMapDefinitionType, of definitions (resource table URIMPDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class URIMapDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final URIMapDefinitionType INSTANCE = new URIMapDefinitionType();

	public static URIMapDefinitionType getInstance() {
		return INSTANCE;
	}

	private URIMapDefinitionType() {
		super("URIMPDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
