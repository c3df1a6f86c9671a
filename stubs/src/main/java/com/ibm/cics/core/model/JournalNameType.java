/* Stand-in: the model type JournalNameType, of resources installed in a region (resource table JRNLNAME). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class JournalNameType extends AbstractCICSResourceType<ICICSResource> {

	private static final JournalNameType INSTANCE = new JournalNameType();

	public static JournalNameType getInstance() {
		return INSTANCE;
	}

	private JournalNameType() {
		super("JRNLNAME", ICICSResource.class); //$NON-NLS-1$
	}
}
