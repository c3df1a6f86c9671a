/*
 * Stand-in for the outside tables UI: the parts (navigators) whose selection gives the context of
 * the table views; it tells its listeners of every selection in a navigator, and a new listener
 * of the last one.
 */
package com.ibm.cics.explorer.tables.ui.internal;

import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.common.util.StaleableEventListener;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IWorkbenchPart;

public class NavigationProvider {

	private final EventManager listeners = new EventManager();
	private volatile NavigationEvent last;

	/** Follows the selection of the part's site selection provider. */
	public void addNavigator(final IWorkbenchPart navigator) {
		ISelectionProvider selectionProvider = navigator.getSite().getSelectionProvider();
		if (selectionProvider != null) {
			selectionProvider.addSelectionChangedListener(event -> listeners.notifyListeners(last = new NavigationEvent(navigator, event.getSelection())));
		}
	}

	public void addListener(Listener listener) {
		listeners.addListener(listener);
		if (last != null) {
			listener.event(last);
		}
	}

	public static abstract class Listener extends StaleableEventListener<NavigationEvent> {
	}

	public static class NavigationEvent {
		private final IWorkbenchPart navigator;
		private final ISelection selection;

		NavigationEvent(IWorkbenchPart navigator, ISelection selection) {
			this.navigator = navigator;
			this.selection = selection;
		}

		public IWorkbenchPart getNavigator() {
			return navigator;
		}

		public ISelection getSelection() {
			return selection;
		}
	}
}
