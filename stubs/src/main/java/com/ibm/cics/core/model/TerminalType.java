/* Stand-in: the model type TerminalType, of resources installed in a region (resource table TERMNL). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

/**
 * Declares only nine attributes of the TERMNL table, while the library's type declares many more.
 */
public class TerminalType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> NETWORK_NAME = attr("networkName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> TRANSACTION_ID = attr("transactionId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> USER_ID = attr("userId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> SERVICE_STATUS = attr("serviceStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ACQUIRE_STATUS = attr("acquireStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> SESSION_STATUS = attr("sessionStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ATI_STATUS = attr("atiStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> TTI_STATUS = attr("ttiStatus", String.class); //$NON-NLS-1$

	private static final TerminalType INSTANCE = new TerminalType();

	public static TerminalType getInstance() {
		return INSTANCE;
	}

	private TerminalType() {
		super("TERMNL", ICICSResource.class, NAME, NETWORK_NAME, TRANSACTION_ID, USER_ID, SERVICE_STATUS, //$NON-NLS-1$
				ACQUIRE_STATUS, SESSION_STATUS, ATI_STATUS, TTI_STATUS);
	}
}
