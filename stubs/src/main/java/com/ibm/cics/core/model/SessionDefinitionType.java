/* Stand-in: the model type SessionDefinitionType, of definitions (resource table SESSDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class SessionDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final SessionDefinitionType INSTANCE = new SessionDefinitionType();

	public static SessionDefinitionType getInstance() {
		return INSTANCE;
	}

	private SessionDefinitionType() {
		super("SESSDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
