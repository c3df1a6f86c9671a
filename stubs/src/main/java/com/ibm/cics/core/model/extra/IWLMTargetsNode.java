/* Stand-in: the tree node of the target regions of a workload. */
package com.ibm.cics.core.model.extra;

public interface IWLMTargetsNode {

	int getActiveTargetRegions();
}
