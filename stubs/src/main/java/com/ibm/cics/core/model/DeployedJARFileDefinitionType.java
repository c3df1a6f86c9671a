/* Stand-in: the model type DeployedJARFileDefinitionType, of definitions (resource table DJARDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class DeployedJARFileDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final DeployedJARFileDefinitionType INSTANCE = new DeployedJARFileDefinitionType();

	public static DeployedJARFileDefinitionType getInstance() {
		return INSTANCE;
	}

	private DeployedJARFileDefinitionType() {
		super("DJARDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
