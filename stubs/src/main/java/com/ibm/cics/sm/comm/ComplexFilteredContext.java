/* Stand-in: a context whose objects must match a filter expression. */
package com.ibm.cics.sm.comm;

import com.ibm.cics.model.FilterExpression;

public class ComplexFilteredContext extends AbstractContext {

	private final IContext parentContext;
	private final FilterExpression filterExpression;

	public ComplexFilteredContext(IContext parentContext, FilterExpression filterExpression) {
		this.parentContext = parentContext;
		this.filterExpression = filterExpression;
	}

	@Override
	public String getContext() {
		return parentContext == null ? null : parentContext.getContext();
	}

	public IContext getParentContext() {
		return parentContext;
	}

	public FilterExpression getFilterExpression() {
		return filterExpression;
	}

	@Override
	protected Object[] values() {
		return new Object[] { parentContext, filterExpression };
	}
}
