/*
 * Stand-in for the outside connections API: contributed controls that edit a connection
 * configuration.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.ConnectionConfiguration;

import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.swt.widgets.Composite;

public interface IConnectionCustomizer extends IExecutableExtension {

	void setConfiguration(ConnectionConfiguration connectionConfiguration);

	void createControl(Composite parent);

	boolean performOk();

	void setDirty(boolean isDirty);
}
