/* Stand-in: the tree node of the routing regions of a workload. */
package com.ibm.cics.core.model.extra;

public interface IWLMRoutersNode {

	int getActiveRoutingRegions();
}
