/* Stand-in: a CICSplex context narrowed to a scope (a region or a group of regions); a null scope is the
 * whole CICSplex. */
package com.ibm.cics.core.model;

import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;

public class ScopedContext extends Context implements IScopedContext {

	private final String scope;
	private final Type type;

	public ScopedContext(String context, String scope) {
		this(context, scope, Type.UNKNOWN);
	}

	public ScopedContext(IContext context, String scope) {
		this(context.getContext(), scope);
	}

	public ScopedContext(IContext context, String scope, Type type) {
		this(context.getContext(), scope, type);
	}

	private ScopedContext(String context, String scope, Type type) {
		super(context);
		this.scope = scope;
		this.type = type;
	}

	@Override
	public String getScope() {
		return scope;
	}

	@Override
	public Type getType() {
		return type;
	}

	@Override
	protected Object[] values() {
		return new Object[] { getContext(), scope, type };
	}
}
