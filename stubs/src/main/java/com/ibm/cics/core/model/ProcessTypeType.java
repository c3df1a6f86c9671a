/* Stand-in: the model type ProcessTypeType, of resources installed in a region (resource table PROCTYP). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class ProcessTypeType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> FILE = attr("file", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> AUDIT_LOG = attr("auditLog", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> AUDIT_LEVEL = attr("auditLevel", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> STATUS = attr("status", String.class); //$NON-NLS-1$

	private static final ProcessTypeType INSTANCE = new ProcessTypeType();

	public static ProcessTypeType getInstance() {
		return INSTANCE;
	}

	private ProcessTypeType() {
		super("PROCTYP", ICICSResource.class, NAME, FILE, AUDIT_LOG, AUDIT_LEVEL, STATUS); //$NON-NLS-1$
	}
}
