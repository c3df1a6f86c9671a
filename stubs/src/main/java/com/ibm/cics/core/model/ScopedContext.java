/* Stand-in: a CICSplex context narrowed to a scope (a region or a group of regions); a null scope is the
 * whole CICSplex. */
package com.ibm.cics.core.model;

import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;

public class ScopedContext extends Context implements IScopedContext {

	private final String scope;

	public ScopedContext(String context, String scope) {
		super(context);
		this.scope = scope;
	}

	public ScopedContext(IContext context, String scope) {
		this(context.getContext(), scope);
	}

	/** The kind of scope is not kept: nothing reads it. */
	public ScopedContext(IContext context, String scope, Type type) {
		this(context.getContext(), scope);
	}

	@Override
	public String getScope() {
		return scope;
	}

	@Override
	protected Object[] values() {
		return new Object[] { getContext(), scope };
	}
}
