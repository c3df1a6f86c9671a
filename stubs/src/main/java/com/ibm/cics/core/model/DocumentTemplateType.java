/* Stand-in: the model type DocumentTemplateType, of resources installed in a region (resource table DOCTEMP). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class DocumentTemplateType extends AbstractCICSResourceType<ICICSResource> {

	private static final DocumentTemplateType INSTANCE = new DocumentTemplateType();

	public static DocumentTemplateType getInstance() {
		return INSTANCE;
	}

	private DocumentTemplateType() {
		super("DOCTEMP", ICICSResource.class); //$NON-NLS-1$
	}
}
