/* Stand-in: the model type JournalModelDefinitionType, of definitions (resource table JRNMDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class JournalModelDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final JournalModelDefinitionType INSTANCE = new JournalModelDefinitionType();

	public static JournalModelDefinitionType getInstance() {
		return INSTANCE;
	}

	private JournalModelDefinitionType() {
		super("JRNMDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
