/* Stand-in: a context whose objects come sorted by the given keys, first key first. */
package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.AbstractContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SortOrder;

import java.util.List;

public class OrderedContext extends AbstractContext {

	private final IContext parentContext;
	private final List<SortOrder> sortOrders;

	public OrderedContext(IContext parentContext, List<SortOrder> sortOrders) {
		this.parentContext = parentContext;
		this.sortOrders = List.copyOf(sortOrders);
	}

	@Override
	public String getContext() {
		return parentContext.getContext();
	}

	public IContext getParentContext() {
		return parentContext;
	}

	public List<SortOrder> getSortOrders() {
		return sortOrders;
	}

	@Override
	protected Object[] values() {
		return new Object[] { parentContext, sortOrders };
	}
}
