/* Stand-in: the model type WebServiceType, of resources installed in a region (resource table WEBSERV). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class WebServiceType extends AbstractCICSResourceType<ICICSResource> {

	private static final WebServiceType INSTANCE = new WebServiceType();

	public static WebServiceType getInstance() {
		return INSTANCE;
	}

	private WebServiceType() {
		super("WEBSERV", ICICSResource.class); //$NON-NLS-1$
	}
}
