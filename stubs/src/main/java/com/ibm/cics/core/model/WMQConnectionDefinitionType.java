/* Stand-in: the model type WMQConnectionDefinitionType, of definitions (resource table MQCONDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class WMQConnectionDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final WMQConnectionDefinitionType INSTANCE = new WMQConnectionDefinitionType();

	public static WMQConnectionDefinitionType getInstance() {
		return INSTANCE;
	}

	private WMQConnectionDefinitionType() {
		super("MQCONDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
