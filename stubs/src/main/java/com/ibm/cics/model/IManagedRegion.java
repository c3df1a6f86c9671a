/* Stand-in: a region managed by the management server (a MAS). */
package com.ibm.cics.model;

public interface IManagedRegion extends ICICSObject {

	enum StateValue {
		ACTIVE, INACTIVE, _UNSUPPORTED
	}

	StateValue getState();

	String getApplid();
}
