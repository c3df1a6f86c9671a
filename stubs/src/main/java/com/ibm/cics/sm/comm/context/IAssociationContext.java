/* Stand-in: the context of the objects associated with one named object (e.g. the groups in a list). */
package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.IContext;

public interface IAssociationContext extends IContext {

	/** @return the name of the object whose associated objects this context holds */
	String getResourceName();
}
