/* Stand-in: the model type FileDefinitionType, of definitions (resource table FILEDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSDefinition;

public class FileDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	public static final ICICSAttribute<String> STATUS = attr("status", String.class); //$NON-NLS-1$

	private static final FileDefinitionType INSTANCE = new FileDefinitionType();

	public static FileDefinitionType getInstance() {
		return INSTANCE;
	}

	private FileDefinitionType() {
		super("FILEDEF", ICICSDefinition.class, STATUS); //$NON-NLS-1$
	}
}
