/* Stand-in: the model type TCPIPServiceDefinitionType, of definitions (resource table TCPDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSDefinition;

public class TCPIPServiceDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	private static final TCPIPServiceDefinitionType INSTANCE = new TCPIPServiceDefinitionType();

	public static TCPIPServiceDefinitionType getInstance() {
		return INSTANCE;
	}

	private TCPIPServiceDefinitionType() {
		super("TCPDEF", ICICSDefinition.class); //$NON-NLS-1$
	}
}
