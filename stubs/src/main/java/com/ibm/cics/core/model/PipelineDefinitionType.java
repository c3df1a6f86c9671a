/* Stand-in: the model type PipelineDefinitionType, of definitions (resource table PIPEDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class PipelineDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final PipelineDefinitionType INSTANCE = new PipelineDefinitionType();

	public static PipelineDefinitionType getInstance() {
		return INSTANCE;
	}

	private PipelineDefinitionType() {
		super("PIPEDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
