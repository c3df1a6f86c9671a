/* Stand-in: the model type MapSetDefinitionType, of definitions (resource table MAPDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class MapSetDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final MapSetDefinitionType INSTANCE = new MapSetDefinitionType();

	public static MapSetDefinitionType getInstance() {
		return INSTANCE;
	}

	private MapSetDefinitionType() {
		super("MAPDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
