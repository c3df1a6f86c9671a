/* Stand-in: the model type BundleDefinitionType, of definitions (resource table BUNDDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class BundleDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final BundleDefinitionType INSTANCE = new BundleDefinitionType();

	public static BundleDefinitionType getInstance() {
		return INSTANCE;
	}

	private BundleDefinitionType() {
		super("BUNDDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
