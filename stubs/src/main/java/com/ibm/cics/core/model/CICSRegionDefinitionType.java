/* Stand-in: the model type CICSRegionDefinitionType, of definitions (resource table CSYSDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSRegionDefinition;

public class CICSRegionDefinitionType extends AbstractCICSDefinitionType<ICICSRegionDefinition> {

	public static final ICICSAttribute<String> APPL_ID = attr("applId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> CHANGE_USER_ID = attr("changeUserId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> CREATE_ORIGIN = attr("createOrigin", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> HOST = attr("host", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> NETWORK_ID = attr("networkId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> PORT = attr("port", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> SYS_ID = attr("sysId", String.class); //$NON-NLS-1$

	private static final CICSRegionDefinitionType INSTANCE = new CICSRegionDefinitionType();

	public static CICSRegionDefinitionType getInstance() {
		return INSTANCE;
	}

	private CICSRegionDefinitionType() {
		super("CSYSDEF", ICICSRegionDefinition.class, APPL_ID, CHANGE_USER_ID, CREATE_ORIGIN, HOST, NETWORK_ID, PORT, //$NON-NLS-1$
				SYS_ID);
	}
}
