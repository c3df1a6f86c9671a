/* Stand-in: the model type PartitionSetDefinitionType, of definitions (resource table PRTNDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class PartitionSetDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final PartitionSetDefinitionType INSTANCE = new PartitionSetDefinitionType();

	public static PartitionSetDefinitionType getInstance() {
		return INSTANCE;
	}

	private PartitionSetDefinitionType() {
		super("PRTNDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
