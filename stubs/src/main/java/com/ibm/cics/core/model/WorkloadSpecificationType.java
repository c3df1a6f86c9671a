/* Stand-in: the model type WorkloadSpecificationType, of definitions (resource table WLMSPEC). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.IWorkloadSpecification;

public class WorkloadSpecificationType extends AbstractCICSDefinitionType<IWorkloadSpecification> {

	private static final WorkloadSpecificationType INSTANCE = new WorkloadSpecificationType();

	public static WorkloadSpecificationType getInstance() {
		return INSTANCE;
	}

	private WorkloadSpecificationType() {
		super("WLMSPEC", IWorkloadSpecification.class); //$NON-NLS-1$
	}
}
