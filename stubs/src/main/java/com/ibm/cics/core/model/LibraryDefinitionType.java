/* Stand-in: the model type LibraryDefinitionType, of definitions (resource table LIBDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class LibraryDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final LibraryDefinitionType INSTANCE = new LibraryDefinitionType();

	public static LibraryDefinitionType getInstance() {
		return INSTANCE;
	}

	private LibraryDefinitionType() {
		super("LIBDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
