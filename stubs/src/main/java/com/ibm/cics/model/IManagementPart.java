/* Stand-in: the part of an application or platform bundle that is deployed to a region type. */
package com.ibm.cics.model;

public interface IManagementPart extends ICICSObject {

	enum AvailabilityValue {
		AVAILABLE, UNAVAILABLE, NONE, _UNSUPPORTED
	}

	enum EnableStatusValue {
		ENABLED, DISABLED, _UNSUPPORTED
	}

	String getId();

	String getBundleID();

	Long getBundleMajorVersion();

	Long getBundleMinorVersion();

	Long getBundleMicroVersion();

	String getRegionType();

	String getPlatformDefinitionName();

	AvailabilityValue getAvailability();

	EnableStatusValue getEnableStatus();
}
