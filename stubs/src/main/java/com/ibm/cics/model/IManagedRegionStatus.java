/* Stand-in: the status of a managed region as seen by a CMAS. */
package com.ibm.cics.model;

public interface IManagedRegionStatus extends ICICSObject {

	enum CicsstateValue {
		ACTIVE, INACTIVE, _UNSUPPORTED
	}
}
