/*
 * Stand-in for the outside tables UI: passes on the context of another provider, telling its
 * listeners only when the context or description really changed.
 */
package com.ibm.cics.explorer.tables.ui.internal;

import com.ibm.cics.explorer.tables.ui.IBaseContextProvider;
import com.ibm.cics.sm.comm.IContext;

import java.util.Objects;

public class ContextChangedContextProvider extends BaseContextProvider {

	private final IBaseContextProvider delegate;
	private final Listener listener;
	private IContext lastContext;
	private String lastDescription;

	public ContextChangedContextProvider(IBaseContextProvider delegate) {
		this.delegate = delegate;
		this.lastContext = delegate.getContext();
		this.lastDescription = delegate.getDescription();
		delegate.addListener(listener = new Listener() {
			@Override
			public void event(ContextChangedEvent event) {
				if (!Objects.equals(event.getContext(), lastContext) || !Objects.equals(event.getDescription(), lastDescription)) {
					lastContext = event.getContext();
					lastDescription = event.getDescription();
					notifyContextChanged(lastContext, lastDescription);
				}
			}
		});
	}

	public IContext getContext() {
		return delegate.getContext();
	}

	@Override
	public String getDescription() {
		return delegate.getDescription();
	}

	@Override
	public void dispose() {
		listener.makeStale();
		delegate.dispose();
	}
}
