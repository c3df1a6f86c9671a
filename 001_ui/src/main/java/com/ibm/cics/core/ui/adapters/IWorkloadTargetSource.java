package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.model.IWorkloadTarget;

/**
 * A tree node that stands for a workload target, so that the target actions (activate, quiesce)
 * can act on the target itself.
 */
public interface IWorkloadTargetSource {

	/**
	 * @return the workload target of the node
	 */
	IWorkloadTarget getTarget();
}
