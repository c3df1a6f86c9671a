/* Stand-in: the model type ZosWorkLoadType, of objects of the management server (resource table ZOSWLM). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

public class ZosWorkLoadType extends AbstractCICSType<ICICSObject> {

	private static final ZosWorkLoadType INSTANCE = new ZosWorkLoadType();

	public static ZosWorkLoadType getInstance() {
		return INSTANCE;
	}

	private ZosWorkLoadType() {
		super("ZOSWLM", ICICSObject.class); //$NON-NLS-1$
	}
}
