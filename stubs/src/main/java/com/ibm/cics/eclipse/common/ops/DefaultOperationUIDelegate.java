/*
 * Stand-in for the outside operations API: a UI delegate with no controls of its own, always
 * complete, named after its execution delegate.
 */
package com.ibm.cics.eclipse.common.ops;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;

public class DefaultOperationUIDelegate<T> implements IOperationUIDelegate<T> {

	private final IOperationExecutionDelegate<? super T> executionDelegate;
	private final ILabelProvider labelProvider;

	public DefaultOperationUIDelegate(IOperationExecutionDelegate<? super T> executionDelegate, ILabelProvider labelProvider) {
		this.executionDelegate = executionDelegate;
		this.labelProvider = labelProvider;
	}

	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}

	public void createControls(Composite parent) {
	}

	public IOperationExecutionDelegate<? super T> getExecutionDelegate() {
		return executionDelegate;
	}

	public String getOperationName() {
		return executionDelegate.getOperationName();
	}

	public boolean isComplete() {
		return true;
	}
}
