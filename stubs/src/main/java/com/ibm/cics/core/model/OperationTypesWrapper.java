/* Stand-in: an operation of an application, shown by the resource (program, URI map or transaction) that is
 * its entry point. The operation name is the resource's attribute "operation" ("" when it has none); its context is
 * that of its application. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.sm.comm.IContext;

public class OperationTypesWrapper implements IContextProvider {

	private final IApplication application;
	private final ICICSResource resource;

	public OperationTypesWrapper(IApplication application, ICICSResource resource) {
		this.application = application;
		this.resource = resource;
	}

	public IApplication getApplication() {
		return application;
	}

	public ICICSResource getResource() {
		return resource;
	}

	@Override
	public IContext getIContext() {
		return ((IContextProvider) application).getIContext();
	}

	public String getOperationName() {
		ICICSAttribute<?> attribute = resource.getObjectType().findAttributeByID("operation"); //$NON-NLS-1$
		Object value = attribute == null ? null : resource.getAttributeValue(attribute);
		return value == null || value == attribute.getUnsupportedValue() ? "" : value.toString(); //$NON-NLS-1$
	}
}
