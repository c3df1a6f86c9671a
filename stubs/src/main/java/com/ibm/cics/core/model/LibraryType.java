/* Stand-in: the model type LibraryType, of resources installed in a region (resource table LIBRARY). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class LibraryType extends AbstractCICSResourceType<ICICSResource> {

	private static final LibraryType INSTANCE = new LibraryType();

	public static LibraryType getInstance() {
		return INSTANCE;
	}

	private LibraryType() {
		super("LIBRARY", ICICSResource.class); //$NON-NLS-1$
	}
}
