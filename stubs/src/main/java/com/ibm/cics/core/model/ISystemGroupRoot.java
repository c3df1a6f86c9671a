/* Stand-in: the root of the tree of region groups and definitions of a management server. */
package com.ibm.cics.core.model;

public interface ISystemGroupRoot {

	ICPSM getCPSM();
}
