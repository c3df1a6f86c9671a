/* Stand-in: an active workload. */
package com.ibm.cics.model;

public interface IWorkload extends ICICSObject {

	enum WorkloadStatusValue {
		ACTIVE, FROZEN, _UNSUPPORTED
	}

	/** @return the CICSplex the workload runs in */
	ICICSplex getCICSContainer();

	String getOwningSystemID();

	String getReportingCMAS();

	String getDefaultTargetScope();

	WorkloadStatusValue getWorkloadStatus();
}
