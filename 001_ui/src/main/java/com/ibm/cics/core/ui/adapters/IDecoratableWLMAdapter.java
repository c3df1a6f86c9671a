package com.ibm.cics.core.ui.adapters;

/**
 * A node of the workload management tree whose label is decorated with a text of its own, such as
 * the status of a target or the count of active targets.
 */
public interface IDecoratableWLMAdapter {

	/**
	 * @return the decoration text of the node, or null for none
	 */
	String getDecoration();
}
