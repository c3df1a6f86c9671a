/* Stand-in: the model type WebServiceDefinitionType, of definitions (resource table WEBSVDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class WebServiceDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final WebServiceDefinitionType INSTANCE = new WebServiceDefinitionType();

	public static WebServiceDefinitionType getInstance() {
		return INSTANCE;
	}

	private WebServiceDefinitionType() {
		super("WEBSVDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
