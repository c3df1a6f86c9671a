/* Stand-in: an operation that a user may be permitted to do on a type or object. */
package com.ibm.cics.sm.comm;

public interface ICICSOperation {

	enum OperationType implements ICICSOperation {
		GET, CREATE, UPDATE, DELETE, PERFORM;

		@Override
		public OperationType getOperationType() {
			return this;
		}
	}

	ICICSOperation GET = OperationType.GET;
	ICICSOperation CREATE = OperationType.CREATE;
	ICICSOperation UPDATE = OperationType.UPDATE;
	ICICSOperation DELETE = OperationType.DELETE;

	OperationType getOperationType();
}
