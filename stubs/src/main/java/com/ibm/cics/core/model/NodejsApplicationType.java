/* Stand-in: the model type NodejsApplicationType, of resources installed in a region (resource table NODEJSAP). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class NodejsApplicationType extends AbstractCICSResourceType<ICICSResource> {

	private static final NodejsApplicationType INSTANCE = new NodejsApplicationType();

	public static NodejsApplicationType getInstance() {
		return INSTANCE;
	}

	private NodejsApplicationType() {
		super("NODEJSAP", ICICSResource.class); //$NON-NLS-1$
	}
}
