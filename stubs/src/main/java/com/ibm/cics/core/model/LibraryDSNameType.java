/* Stand-in: the model type LibraryDSNameType, of resources installed in a region (resource table LIBDSN). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class LibraryDSNameType extends AbstractCICSResourceType<ICICSResource> {

	private static final LibraryDSNameType INSTANCE = new LibraryDSNameType();

	public static LibraryDSNameType getInstance() {
		return INSTANCE;
	}

	private LibraryDSNameType() {
		super("LIBDSN", ICICSResource.class); //$NON-NLS-1$
	}
}
