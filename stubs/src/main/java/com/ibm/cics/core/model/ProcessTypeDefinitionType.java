/* Stand-in: the model type ProcessTypeDefinitionType, of definitions (resource table PROCDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSDefinition;

/**
 * Eager singleton registering the PROCDEF table with its file and status attributes.
 */
public class ProcessTypeDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	public static final ICICSAttribute<String> FILE = attr("file", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> STATUS = attr("status", String.class); //$NON-NLS-1$

	private static final ProcessTypeDefinitionType INSTANCE = new ProcessTypeDefinitionType();

	public static ProcessTypeDefinitionType getInstance() {
		return INSTANCE;
	}

	private ProcessTypeDefinitionType() {
		super("PROCDEF", ICICSDefinition.class, FILE, STATUS); //$NON-NLS-1$
	}
}
