/* Stand-in: names the target region of an active workload of a CICSplex, to be fetched on resolve. A target
 * is found by workload and region name; the owning system and reporting CMAS are not needed for that. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;

public class WorkloadTargetReference {

	private final ICICSplex container;
	private final String workload;
	private final String targetRegion;

	public WorkloadTargetReference(ICICSplex container, String workload, String owningSystemID, String targetRegion,
			String reportingCMAS) {
		this.container = container;
		this.workload = workload;
		this.targetRegion = targetRegion;
	}

	/** @return the workload target, or null when there is none */
	public ICICSObject resolve() throws CICSSystemManagerException {
		return ModelUtilities.find(container, WorkloadTargetType.getInstance(),
				AttributeValue.av(WorkloadTargetType.WORKLOAD, workload),
				AttributeValue.av(WorkloadTargetType.TARGET_REGION, targetRegion));
	}
}
