/*
 * Stand-in for the outside operations API: what the perform dialog shows for an operation, and the
 * delegate that runs it.
 */
package com.ibm.cics.eclipse.common.ops;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;

public interface IOperationUIDelegate<T> {

	/** @return the labels of the targets */
	ILabelProvider getLabelProvider();

	/** Adds the operation's own controls, if any, to the dialog. */
	void createControls(Composite parent);

	IOperationExecutionDelegate<? super T> getExecutionDelegate();

	String getOperationName();

	/** @return whether the operation's controls hold all it needs to run */
	boolean isComplete();
}
