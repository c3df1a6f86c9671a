/* Stand-in: a context narrowed to a scope (a region or a group of regions). */
package com.ibm.cics.sm.comm;

public interface IScopedContext extends IContext {

	enum Type {
		UNKNOWN, REGION, GROUP
	}

	String getScope();
}
