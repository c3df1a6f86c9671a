/* Stand-in: a context of definitions (for instance the members of a group). */
package com.ibm.cics.sm.comm;

public interface IDefinitionContext extends IContext {
}
