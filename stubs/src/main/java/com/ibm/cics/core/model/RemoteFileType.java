/* Stand-in: the model type RemoteFileType, of resources installed in a region (resource table REMFILE). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class RemoteFileType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> REMOTE_NAME = attr("remoteName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> REMOTE_SYSTEM = attr("remoteSystem", String.class); //$NON-NLS-1$

	private static final RemoteFileType INSTANCE = new RemoteFileType();

	public static RemoteFileType getInstance() {
		return INSTANCE;
	}

	private RemoteFileType() {
		super("REMFILE", ICICSResource.class, NAME, REMOTE_NAME, REMOTE_SYSTEM); //$NON-NLS-1$
	}
}
