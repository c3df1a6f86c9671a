/* Stand-in: an installed bundle. */
package com.ibm.cics.model;

public interface IBundle extends ICICSResource {

	enum AvailabilityValue {
		AVAILABLE, UNAVAILABLE, NONE, _UNSUPPORTED
	}

	AvailabilityValue getAvailability();
}
