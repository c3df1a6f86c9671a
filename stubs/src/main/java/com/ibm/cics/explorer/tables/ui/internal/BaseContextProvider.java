/*
 * Stand-in for the outside tables UI: base of context providers; tells its listeners of context
 * changes. The description is the context's name unless a subclass gives another.
 */
package com.ibm.cics.explorer.tables.ui.internal;

import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.explorer.tables.ui.IBaseContextProvider;
import com.ibm.cics.sm.comm.IContext;

public abstract class BaseContextProvider implements IBaseContextProvider {

	private final EventManager listeners = new EventManager();

	public String getDescription() {
		IContext context = getContext();
		return context == null ? null : context.getContext();
	}

	public void addListener(Listener listener) {
		listeners.addListener(listener);
	}

	protected void notifyContextChanged(IContext context, String description) {
		listeners.notifyListeners(new ContextChangedEvent(context, description));
	}

	public void dispose() {
	}
}
