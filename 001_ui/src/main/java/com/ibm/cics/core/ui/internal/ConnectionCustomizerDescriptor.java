/*
 * Represents one connection customizer extension read from the plugin registry. The constructor
 * reads the id, name and connectionId attributes once and caches them. It also keeps the
 * configuration element so the customizer class can be created later, when it is asked for.
 * createConnectionCustomizer creates an instance of the "class" attribute, casts it to the
 * UI-layer customizer and wraps it in ConnectionCustomizerAdapter, so callers get the
 * connections-layer interface.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.connections.IConnectionCustomizer;
import com.ibm.cics.core.connections.internal.IConnectionCustomizerDescriptor;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Represents the configuration element of a connection customizer extension
 */
public class ConnectionCustomizerDescriptor implements IConnectionCustomizerDescriptor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Kept after construction only for createExecutableExtension.
	 */
	private IConfigurationElement element;
	private String id;
	private String name;

	private String connectionId;

	/**
	 * @param configurationElement the configuration element of a connection customizer extension
	 */
	public ConnectionCustomizerDescriptor(IConfigurationElement configurationElement) {
		this.element = configurationElement;
		// An attribute missing from the extension comes back as null and is cached as null.
		id = this.element.getAttribute("id"); //$NON-NLS-1$
		name = this.element.getAttribute("name"); //$NON-NLS-1$
		connectionId = this.element.getAttribute("connectionId"); //$NON-NLS-1$
	}

	/**
	 * @see com.ibm.cics.core.connections.internal.IConnectionCustomizerDescriptor#getId()
	 */
	public String getId() {
		return id;
	}

	/**
	 * @see com.ibm.cics.core.connections.internal.IConnectionCustomizerDescriptor#getName()
	 */
	public String getName() {
		return name;
	}

	/**
	 * @see com.ibm.cics.core.connections.internal.IConnectionCustomizerDescriptor#getConnectionId()
	 */
	public String getConnectionId() {
		return connectionId;
	}

	/**
	 * @see com.ibm.cics.core.connections.internal.IConnectionCustomizerDescriptor#createConnectionCustomizer()
	 */
	public IConnectionCustomizer createConnectionCustomizer() throws CoreException {
		// Each call creates a new instance. A class that does not implement the UI-layer interface
		// fails the cast with ClassCastException, and errors while creating it surface as
		// CoreException.
		final com.ibm.cics.core.ui.IConnectionCustomizer customizer = (com.ibm.cics.core.ui.IConnectionCustomizer)element.createExecutableExtension("class"); //$NON-NLS-1$
		return new ConnectionCustomizerAdapter(customizer);
	}	
}
