/* Stand-in: the model type XMLTransformType, of resources installed in a region (resource table XMLTRANS). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class XMLTransformType extends AbstractCICSResourceType<ICICSResource> {

	private static final XMLTransformType INSTANCE = new XMLTransformType();

	public static XMLTransformType getInstance() {
		return INSTANCE;
	}

	private XMLTransformType() {
		super("XMLTRANS", ICICSResource.class); //$NON-NLS-1$
	}
}
