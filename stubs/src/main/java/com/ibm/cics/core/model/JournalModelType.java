/* Stand-in: the model type JournalModelType, of resources installed in a region (resource table JRNLMODL). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class JournalModelType extends AbstractCICSResourceType<ICICSResource> {

	private static final JournalModelType INSTANCE = new JournalModelType();

	public static JournalModelType getInstance() {
		return INSTANCE;
	}

	private JournalModelType() {
		super("JRNLMODL", ICICSResource.class); //$NON-NLS-1$
	}
}
