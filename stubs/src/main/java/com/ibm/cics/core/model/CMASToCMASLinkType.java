/* Stand-in: the model type CMASToCMASLinkType, of objects of the management server (resource table CMTCMLNK). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

public class CMASToCMASLinkType extends AbstractCICSType<ICICSObject> {

	private static final CMASToCMASLinkType INSTANCE = new CMASToCMASLinkType();

	public static CMASToCMASLinkType getInstance() {
		return INSTANCE;
	}

	private CMASToCMASLinkType() {
		super("CMTCMLNK", ICICSObject.class); //$NON-NLS-1$
	}
}
