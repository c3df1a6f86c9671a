/* Stand-in: the model type CMASDetailsType, of objects of the management server (resource table CMAS). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

public class CMASDetailsType extends AbstractCICSType<ICICSObject> {

	private static final CMASDetailsType INSTANCE = new CMASDetailsType();

	public static CMASDetailsType getInstance() {
		return INSTANCE;
	}

	private CMASDetailsType() {
		super("CMAS", ICICSObject.class); //$NON-NLS-1$
	}
}
