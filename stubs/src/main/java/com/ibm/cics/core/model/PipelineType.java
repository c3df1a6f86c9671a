/* Stand-in: the model type PipelineType, of resources installed in a region (resource table PIPELINE). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class PipelineType extends AbstractCICSResourceType<ICICSResource> {

	private static final PipelineType INSTANCE = new PipelineType();

	public static PipelineType getInstance() {
		return INSTANCE;
	}

	private PipelineType() {
		super("PIPELINE", ICICSResource.class); //$NON-NLS-1$
	}
}
