package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.connections.IConnectionCustomizerListener;

/**
 * Wraps a listener of the connections plug-in for a {@link com.ibm.cics.core.ui.IConnectionCustomizer2}.
 * Adapters of the same listener are equal, so a listener added through one adapter is removed
 * through another.
 */
public class ConnectionCustomizerListenerAdapter implements IConnectionCustomizerListener {

	private final IConnectionCustomizerListener listener;

	/**
	 * @param listener the listener to wrap
	 */
	public ConnectionCustomizerListenerAdapter(IConnectionCustomizerListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ConnectionCustomizerListenerAdapter && ((ConnectionCustomizerListenerAdapter) obj).listener.equals(listener);
	}

	@Override
	public int hashCode() {
		return listener.hashCode();
	}
}
