/* Stand-in: the model type ResourceDescriptionDefinitionType, of definitions (resource table RESDESC). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.IResourceDescriptionDefinition;

/**
 * Eager singleton registering the RESDESC table with no attribute descriptors.
 */
public class ResourceDescriptionDefinitionType extends AbstractCICSDefinitionType<IResourceDescriptionDefinition> {

	private static final ResourceDescriptionDefinitionType INSTANCE = new ResourceDescriptionDefinitionType();

	public static ResourceDescriptionDefinitionType getInstance() {
		return INSTANCE;
	}

	private ResourceDescriptionDefinitionType() {
		super("RESDESC", IResourceDescriptionDefinition.class); //$NON-NLS-1$
	}
}
