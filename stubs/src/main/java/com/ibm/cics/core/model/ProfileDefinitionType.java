/* Stand-in: the model type ProfileDefinitionType, of definitions (resource table PROFDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class ProfileDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final ProfileDefinitionType INSTANCE = new ProfileDefinitionType();

	public static ProfileDefinitionType getInstance() {
		return INSTANCE;
	}

	private ProfileDefinitionType() {
		super("PROFDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
