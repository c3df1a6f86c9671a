/* Stand-in: the model type ConnectionDefinitionType, of definitions (resource table CONNDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class ConnectionDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final ConnectionDefinitionType INSTANCE = new ConnectionDefinitionType();

	public static ConnectionDefinitionType getInstance() {
		return INSTANCE;
	}

	private ConnectionDefinitionType() {
		super("CONNDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
