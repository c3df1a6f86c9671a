/*
 * Stand-in for the outside operations API: runs an operation on one target at a time.
 */
package com.ibm.cics.eclipse.common.ops;

public interface IOperationExecutionDelegate<T> {

	void execute(T target) throws ExecutionFailedException;

	String getOperationName();

	String getOperationDescription(T target);

	/** @return a number identifying the operation */
	int getID();
}
