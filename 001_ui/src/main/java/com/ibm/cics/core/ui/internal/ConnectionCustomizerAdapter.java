/*
 * Wraps a UI-layer connection customizer so it can be used through the connections-layer
 * IConnectionCustomizer interface. The basic calls (initialization data, configuration, control
 * creation, OK and the dirty flag) are passed straight through. The extended calls reach the
 * wrapped object only if it also implements IConnectionCustomizer2; otherwise they do nothing, and
 * validateEnteredData returns null. Listeners and info providers handed in are first wrapped in
 * their own adapters, so the wrapped customizer only ever sees UI-layer types.
 * ConnectionCustomizerDescriptor creates these wrappers.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.connections.IConnectionCustomizer;
import com.ibm.cics.core.connections.IConnectionCustomizerListener;
import com.ibm.cics.core.connections.IConnectionsInfoProvider;
import com.ibm.cics.core.ui.IConnectionCustomizer2;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.swt.widgets.Composite;

/**
 * Wraps a com.ibm.cics.core.ui.IConnectionCustomizer in a
 * com.ibm.cics.core.connections.IConnectionCustomizer
 *
 */
public class ConnectionCustomizerAdapter implements IConnectionCustomizer {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Set once in the constructor and never changed; every method delegates to it.
	 */
	private final com.ibm.cics.core.ui.IConnectionCustomizer connectionCustomizer; 

	public ConnectionCustomizerAdapter(com.ibm.cics.core.ui.IConnectionCustomizer connectionCustomizer) {
		super();
		this.connectionCustomizer = connectionCustomizer;
	}

	/**
	 * @see com.ibm.cics.core.connections.IConnectionCustomizer#setInitializationData(org.eclipse.core.runtime.IConfigurationElement, java.lang.String, java.lang.Object)
	 */
	public void setInitializationData(final IConfigurationElement config, final String propertyName, final Object data)
		throws CoreException {
		connectionCustomizer.setInitializationData(config, propertyName, data);
	}

	/**
	 * @see com.ibm.cics.core.connections.IConnectionCustomizer#setConfiguration(com.ibm.cics.core.comm.ConnectionConfiguration)
	 */
	public void setConfiguration(final ConnectionConfiguration connectionConfiguration) {
		connectionCustomizer.setConfiguration(connectionConfiguration);
	}

	/**
	 * @see com.ibm.cics.core.connections.IConnectionCustomizer#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(final Composite parent) {
		connectionCustomizer.createControl(parent);
	}

	/**
	 * @see com.ibm.cics.core.connections.IConnectionCustomizer#performOk()
	 */
	public boolean performOk() {
		return connectionCustomizer.performOk();
	}
	
	/**
	 * @see com.ibm.cics.core.connections.IConnectionCustomizer#setDirty(boolean)
	 */
	public void setDirty(final boolean isDirty) {
		connectionCustomizer.setDirty(isDirty);
	}

	/**
	 * @see com.ibm.cics.core.ui.IConnectionCustomizer2#addListener
	 */
	public void addListener(final IConnectionCustomizerListener aListener) {
		// Each call wraps the listener in a new ConnectionCustomizerListenerAdapter; customizers
		// without IConnectionCustomizer2 never register the listener.
		if (connectionCustomizer instanceof IConnectionCustomizer2) {
			((IConnectionCustomizer2)connectionCustomizer).addListener(new ConnectionCustomizerListenerAdapter(aListener));
		}
	}

	/**
	 * @see com.ibm.cics.core.ui.IConnectionCustomizer2#removeListener
	 */
	public void removeListener(final IConnectionCustomizerListener aListener) {
		// Like addListener, this passes a newly created adapter instance and does nothing for
		// customizers that lack IConnectionCustomizer2.
		if (connectionCustomizer instanceof IConnectionCustomizer2) {
			((IConnectionCustomizer2)connectionCustomizer).removeListener(new ConnectionCustomizerListenerAdapter(aListener));
		}
	}

	/**
	 * @see com.ibm.cics.core.ui.IConnectionCustomizer2#clear()
	 */
	public void clear() {
		if (connectionCustomizer instanceof IConnectionCustomizer2) {
			((IConnectionCustomizer2)connectionCustomizer).clear();
		}
	}

	/**
	 * @see com.ibm.cics.core.ui.IConnectionCustomizer2#performDefaults()
	 */
	public void performDefaults() {
		if (connectionCustomizer instanceof IConnectionCustomizer2) {
			((IConnectionCustomizer2)connectionCustomizer).performDefaults();
		}
	}

	/**
	 * @see com.ibm.cics.core.ui.IConnectionCustomizer2#setConnectionsInfoProvider
	 */
	public void setConnectionsInfoProvider(final IConnectionsInfoProvider provider) {
		// The connections-layer provider is wrapped so the customizer receives the UI-layer
		// IConnectionsInfoProvider type.
		if (connectionCustomizer instanceof IConnectionCustomizer2) {
			((IConnectionCustomizer2)connectionCustomizer).setConnectionsInfoProvider(new ConnectionsInfoProviderAdapter(provider));
		}
	}

	/**
	 * @see com.ibm.cics.core.ui.IConnectionCustomizer2#updateCurrentConfiguration()
	 */
	public void updateCurrentConfiguration() {
		if (connectionCustomizer instanceof IConnectionCustomizer2) {
			((IConnectionCustomizer2)connectionCustomizer).updateCurrentConfiguration();
		}
	}

	/**
	 * @see com.ibm.cics.core.ui.IConnectionCustomizer2#validateEnteredData()
	 */
	public String validateEnteredData() {
		// A customizer that only implements the base interface has no validation hook, so null is
		// returned for it.
		if (connectionCustomizer instanceof IConnectionCustomizer2) {
			return ((IConnectionCustomizer2)connectionCustomizer).validateEnteredData();
		} else {
			return null;
		}
	}
	
}
