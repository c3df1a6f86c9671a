/* Stand-in: the model type IPICConnectionDefinitionType, of definitions (resource table IPCONDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSDefinition;

/**
 * This stub declares only four attributes, while the real definition type also declares many more
 * of the connection's attributes.
 */
public class IPICConnectionDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	public static final ICICSAttribute<String> APPLICATION_ID = attr("applicationId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> HOST = attr("host", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> PORT = attr("port", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> TCPIP_SERVICE = attr("tcpipService", String.class); //$NON-NLS-1$

	private static final IPICConnectionDefinitionType INSTANCE = new IPICConnectionDefinitionType();

	public static IPICConnectionDefinitionType getInstance() {
		return INSTANCE;
	}

	private IPICConnectionDefinitionType() {
		super("IPCONDEF", ICICSDefinition.class, APPLICATION_ID, HOST, PORT, TCPIP_SERVICE); //$NON-NLS-1$
	}
}
