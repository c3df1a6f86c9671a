/* Stand-in: the model type DocumentTemplateDefinitionType, of definitions (resource table DOCDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class DocumentTemplateDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final DocumentTemplateDefinitionType INSTANCE = new DocumentTemplateDefinitionType();

	public static DocumentTemplateDefinitionType getInstance() {
		return INSTANCE;
	}

	private DocumentTemplateDefinitionType() {
		super("DOCDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
