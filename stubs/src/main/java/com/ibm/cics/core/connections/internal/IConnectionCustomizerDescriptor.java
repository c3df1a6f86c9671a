/*
 * Stand-in for the outside connections API: a contributed connection customizer.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.IConnectionCustomizer;

import org.eclipse.core.runtime.CoreException;

public interface IConnectionCustomizerDescriptor {

	String getId();

	String getName();

	String getConnectionId();

	IConnectionCustomizer createConnectionCustomizer() throws CoreException;
}
