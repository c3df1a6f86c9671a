/* Stand-in: the context of the definitions in a group; its parent is the group's own context. */
package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;

public interface IGroupContext extends IDefinitionContext {

	IContext getParentContext();
}
