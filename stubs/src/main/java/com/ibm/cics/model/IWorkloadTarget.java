/* Stand-in: a target region of an active workload. */
package com.ibm.cics.model;

public interface IWorkloadTarget extends ICICSObject {

	enum StatusValue {
		ACTIVE, QUIESCED, _UNSUPPORTED
	}

	enum HealthDumpValue {
		YES, NO, _UNSUPPORTED
	}

	enum HealthShortOnStorageValue {
		YES, NO, _UNSUPPORTED
	}

	enum HealthMaxtasksValue {
		YES, NO, _UNSUPPORTED
	}

	enum HealthStallValue {
		YES, NO, _UNSUPPORTED
	}

	String getTargetRegion();

	StatusValue getStatus();

	HealthDumpValue getHealthDump();

	HealthShortOnStorageValue getHealthShortOnStorage();

	HealthMaxtasksValue getHealthMaxtasks();

	HealthStallValue getHealthStall();
}
