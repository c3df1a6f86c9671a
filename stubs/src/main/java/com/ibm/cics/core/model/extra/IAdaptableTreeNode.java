/* Stand-in: a node of a tree of the model that is not itself a model object. */
package com.ibm.cics.core.model.extra;

import com.ibm.cics.core.model.ICPSM;

public interface IAdaptableTreeNode {

	/** @return the management server of the node, or null */
	ICPSM getCPSM();
}
