/*
 * Stand-in for the outside tables UI: the context of a table is that of the element last selected
 * in a navigator (other than the table's own part), once an element with a context is selected.
 * Until then its description asks for a selection.
 */
package com.ibm.cics.explorer.tables.ui.internal;

import com.ibm.cics.explorer.tables.ui.CommonMessages;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

public class SelectionContextProvider extends BaseContextProvider {

	private final NavigationProvider.Listener listener;
	private volatile IContext context;

	public SelectionContextProvider(NavigationProvider navigationProvider, final ICICSType<?> type, final IWorkbenchPart part) {
		navigationProvider.addListener(listener = new NavigationProvider.Listener() {
			@Override
			public void event(NavigationProvider.NavigationEvent event) {
				if (event.getNavigator() != part && event.getSelection() instanceof IStructuredSelection) {
					Object element = ((IStructuredSelection) event.getSelection()).getFirstElement();
					IContext newContext = element == null ? null : ContextAdapter.getContextFor(type, element);
					if (newContext != null) {
						context = newContext;
						notifyContextChanged(context, getDescription());
					}
				}
			}
		});
	}

	public IContext getContext() {
		return context;
	}

	@Override
	public String getDescription() {
		return context == null ? CommonMessages.ResourcesView_statusNoContext : super.getDescription();
	}

	@Override
	public void dispose() {
		listener.makeStale();
	}
}
