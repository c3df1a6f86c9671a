/* Stand-in: the model type CaptureSpecificationType, of resources installed in a region (resource table EVCSPEC). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class CaptureSpecificationType extends AbstractCICSResourceType<ICICSResource> {

	private static final CaptureSpecificationType INSTANCE = new CaptureSpecificationType();

	public static CaptureSpecificationType getInstance() {
		return INSTANCE;
	}

	private CaptureSpecificationType() {
		super("EVCSPEC", ICICSResource.class); //$NON-NLS-1$
	}
}
