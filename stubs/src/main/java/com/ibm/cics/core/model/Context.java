/* Stand-in: the context of a CICSplex (or CMAS), by name. */
package com.ibm.cics.core.model;

import com.ibm.cics.sm.comm.AbstractContext;

public class Context extends AbstractContext {

	private final String context;

	public Context(String context) {
		this.context = context;
	}

	@Override
	public String getContext() {
		return context;
	}

	@Override
	protected Object[] values() {
		return new Object[] { context };
	}
}
