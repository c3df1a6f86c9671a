/* Stand-in: the model type RequestModelDefinitionType, of definitions (resource table RQMDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class RequestModelDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final RequestModelDefinitionType INSTANCE = new RequestModelDefinitionType();

	public static RequestModelDefinitionType getInstance() {
		return INSTANCE;
	}

	private RequestModelDefinitionType() {
		super("RQMDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
