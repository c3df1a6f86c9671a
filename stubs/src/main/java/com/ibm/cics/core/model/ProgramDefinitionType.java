/* Stand-in: the model type ProgramDefinitionType, of definitions (resource table PROGDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSDefinition;

/**
 * Eager singleton registering the PROGDEF table with one status attribute.
 */
public class ProgramDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	public static final ICICSAttribute<String> STATUS = attr("status", String.class); //$NON-NLS-1$

	private static final ProgramDefinitionType INSTANCE = new ProgramDefinitionType();

	public static ProgramDefinitionType getInstance() {
		return INSTANCE;
	}

	private ProgramDefinitionType() {
		super("PROGDEF", ICICSDefinition.class, STATUS); //$NON-NLS-1$
	}
}
