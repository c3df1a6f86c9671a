/* Stand-in: the model type JVMStatusType, of resources installed in a region (resource table JVM). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class JVMStatusType extends AbstractCICSResourceType<ICICSResource> {

	private static final JVMStatusType INSTANCE = new JVMStatusType();

	public static JVMStatusType getInstance() {
		return INSTANCE;
	}

	private JVMStatusType() {
		super("JVM", ICICSResource.class); //$NON-NLS-1$
	}
}
