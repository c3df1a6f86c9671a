/*
 * Stand-in for the outside connection API: a kind of connection contributed through the
 * extension point that ConnectionRegistry reads; it creates connections from the element's
 * "class" attribute.
 */
package com.ibm.cics.core.comm.internal;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionDescriptor;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public class ConnectionDescriptor implements IConnectionDescriptor {

	private final IConfigurationElement element;

	public ConnectionDescriptor(IConfigurationElement element) {
		this.element = element;
	}

	public IConfigurationElement getElement() {
		return element;
	}

	public String getId() {
		return element.getAttribute("id"); //$NON-NLS-1$
	}

	public IConnection createConnection() throws ConnectionException {
		try {
			return (IConnection) element.createExecutableExtension("class"); //$NON-NLS-1$
		} catch (CoreException e) {
			throw new ConnectionException("Cannot create connection " + getId(), e); //$NON-NLS-1$
		}
	}
}
