/*
 * Stand-in for the outside connection API: a category (such as the system manager one) and the
 * kinds of connection contributed to it.
 */
package com.ibm.cics.core.comm;

import java.util.List;

public interface IConnectionCategory {

	List<IConnectionDescriptor> getConnections();
}
