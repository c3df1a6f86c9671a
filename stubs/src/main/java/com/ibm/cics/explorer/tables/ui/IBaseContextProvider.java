/*
 * Stand-in for the outside tables UI: gives the context (and its description) whose resources a
 * table shows, and tells listeners when it changes.
 */
package com.ibm.cics.explorer.tables.ui;

import com.ibm.cics.common.util.StaleableEventListener;
import com.ibm.cics.sm.comm.IContext;

public interface IBaseContextProvider {

	/** @return the context, or null while there is none */
	IContext getContext();

	/** @return a description of the context, or of why there is none */
	String getDescription();

	void addListener(Listener listener);

	void dispose();

	public static abstract class Listener extends StaleableEventListener<ContextChangedEvent> {
	}

	public static class ContextChangedEvent {
		private final IContext context;
		private final String description;

		public ContextChangedEvent(IContext context, String description) {
			this.context = context;
			this.description = description;
		}

		public IContext getContext() {
			return context;
		}

		public String getDescription() {
			return description;
		}
	}
}
