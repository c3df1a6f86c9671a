/* Stand-in: the model type CompletedTaskType, of resources installed in a region (resource table HTASK). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class CompletedTaskType extends AbstractCICSResourceType<ICICSResource> {

	private static final CompletedTaskType INSTANCE = new CompletedTaskType();

	public static CompletedTaskType getInstance() {
		return INSTANCE;
	}

	private CompletedTaskType() {
		super("HTASK", ICICSResource.class); //$NON-NLS-1$
	}
}
