/* Stand-in: the model type CMASListType, of objects of the management server (resource table CMASLIST). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICMASList;

public class CMASListType extends AbstractCICSType<ICMASList> {

	private static final CMASListType INSTANCE = new CMASListType();

	public static CMASListType getInstance() {
		return INSTANCE;
	}

	private CMASListType() {
		super("CMASLIST", ICMASList.class); //$NON-NLS-1$
	}
}
