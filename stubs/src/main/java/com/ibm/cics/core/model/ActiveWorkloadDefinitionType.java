/* Stand-in: the model type ActiveWorkloadDefinitionType, of definitions (resource table WLMATDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.ICICSAttribute;

public class ActiveWorkloadDefinitionType extends AbstractCICSDefinitionType<IActiveWorkloadDefinition> {

	public static final ICICSAttribute<String> TARGET_SCOPE = attr("targetScope", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> WORKLOAD = attr("workload", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> TRANSACTION_GROUP = attr("transactionGroup", String.class); //$NON-NLS-1$

	private static final ActiveWorkloadDefinitionType INSTANCE = new ActiveWorkloadDefinitionType();

	public static ActiveWorkloadDefinitionType getInstance() {
		return INSTANCE;
	}

	private ActiveWorkloadDefinitionType() {
		super("WLMATDEF", IActiveWorkloadDefinition.class, TARGET_SCOPE, WORKLOAD, TRANSACTION_GROUP); //$NON-NLS-1$
	}
}
