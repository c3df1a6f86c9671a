/* Stand-in: the model type CMASToCMASLinkDefinitionType, of definitions (resource table CMTCMDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.IDefinition;

public class CMASToCMASLinkDefinitionType extends AbstractCICSDefinitionType<IDefinition> {

	private static final CMASToCMASLinkDefinitionType INSTANCE = new CMASToCMASLinkDefinitionType();

	public static CMASToCMASLinkDefinitionType getInstance() {
		return INSTANCE;
	}

	private CMASToCMASLinkDefinitionType() {
		super("CMTCMDEF", IDefinition.class); //$NON-NLS-1$
	}
}
