/* Stand-in: the model type ResourceGroupDefinitionType, of definitions (resource table RESGROUP). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.IResourceGroupDefinition;

public class ResourceGroupDefinitionType extends AbstractCICSDefinitionType<IResourceGroupDefinition> {

	private static final ResourceGroupDefinitionType INSTANCE = new ResourceGroupDefinitionType();

	public static ResourceGroupDefinitionType getInstance() {
		return INSTANCE;
	}

	private ResourceGroupDefinitionType() {
		super("RESGROUP", IResourceGroupDefinition.class); //$NON-NLS-1$
	}
}
