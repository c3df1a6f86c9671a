/*
 * Keeps the last workbench selection that resolves to a CICS context, along with the selected
 * object, and hands both out only while the CICS SM connection is connected. setSelectionService
 * registers a listener that turns the first element of each structured selection into an IContext
 * through getContextFor. It stores the object and then the context, then notifies registered
 * ILegacyNavigationListeners. Readers call getContext or getSelectedObject with the same key.
 */
package com.ibm.cics.core.ui;

import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.internal.ConnectedState;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.explorer.tables.ui.internal.ILegacyNavigationListener;
import com.ibm.cics.model.ICMASList;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.context.ICMASContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Service used to keep track of the part/object related to the context for non CICS types.
 * The stored values are only returned while the CICS SM connection is connected.
 */
public class LegacyNavigationService {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final com.ibm.cics.common.util.Debug DEBUG = new com.ibm.cics.common.util.Debug(
			LegacyNavigationService.class);

	// List of currently selected IContexts since last selection
	private Map<Class<? extends IContext>, IContext> selectedContexts = new HashMap<Class<? extends IContext>, IContext>();

	// List of currently selected objects since last selection
	private Map<Class<? extends IContext>, Object> selectedObjects = new HashMap<Class<? extends IContext>, Object>();

	// Selection listener
	private ISelectionListener selectionListener = new ISelectionListener() {
		// A selection that is not structured, is empty, or whose first element yields no context
		// leaves both maps and the listeners untouched, so the last usable selection stays in
		// force.
		public void selectionChanged(IWorkbenchPart part, ISelection selection) {
			if (selection instanceof IStructuredSelection) {
				IStructuredSelection structuredSelection = (IStructuredSelection) selection;
				Object firstElement = structuredSelection.getFirstElement();
				if (firstElement != null) {
					IContext newContext = getContextFor(firstElement);
					DEBUG.event("selectionChanged", this, part, //$NON-NLS-1$
							firstElement);
					if (newContext != null) {
						// CMAS contexts and all others go in separate slots, so selecting a CMAS
						// does not replace the last non-CMAS context, and the reverse also holds.
						Class<? extends IContext> contextType = newContext instanceof ICMASContext ? ICMASContext.class : IContext.class;
						// Listeners are notified inside setContext, so the object is stored first.
						setSelectedObject(contextType, firstElement);
						setContext(contextType, newContext);
					}
				}
			}
		}
	};
	// Selection service
	private ISelectionService selectionService;

	/**
	 * setSelectionService must have been called first, or selectionService is null and this throws
	 * NullPointerException.
	 */
	public void dispose() {
		selectionService.removeSelectionListener(selectionListener);
	}

	/**
	 * A registered IContextProvider adapter comes first, then the element itself if it is an
	 * IContextProvider, then an ICMASList wrapped as a CMAS context named after it; anything else
	 * gives null.
	 */
	private IContext getContextFor(Object element) {
		IContext elementContext = null;
		String adapterTypeName = IContextProvider.class.getName();
		IContextProvider adapter = (IContextProvider) Platform.getAdapterManager().loadAdapter(element, adapterTypeName);
		if (adapter != null) {
			elementContext = adapter.getIContext();
		} else {
			if (element instanceof IContextProvider) {
				IContextProvider provider = (IContextProvider) element;
				elementContext = provider.getIContext();
			} else if (element instanceof ICMASList) {
				// ICMASList is not an IContextProvider, so wrap its name in a CMAS context
				final String cmasName = ((ICMASList) element).getName();
				
				elementContext = new ICMASContext() {
					  public String getContext() {
						  return cmasName;
					  }
				};
			}
		}
		return elementContext;
	}
	
	private boolean isConnected() {
		// Stored values are not cleared on disconnect, only hidden, so they are returned again
		// once the connection is back.
		return ConnectionsPlugin.getDefault().getConnectionService().getConnectionState("com.ibm.cics.sm.connection") instanceof ConnectedState;
	}
	
	/**
	 * Keys are matched exactly, so only ICMASContext.class or IContext.class can find a value; for
	 * example getContext(IContext.class) never returns a CMAS context.
	 */
	public IContext getContext(Class<? extends IContext> contextType) {
		if (isConnected()) {
			IContext context = selectedContexts.get(contextType);
			DEBUG.event("getContext", contextType, context);
			return context;
		}
		return null;
	}

	private void setContext(Class<? extends IContext> contextType, IContext newContext) {
		DEBUG.event("setContext", contextType, newContext);
		selectedContexts.put(contextType, newContext);
		fireContextChanged();
	}

	public Object getSelectedObject(Class<? extends IContext> contextType) {
		if (isConnected()) {
			Object object = selectedObjects.get(contextType);
			DEBUG.event("getSelectedObject", contextType, object);
			return object;
		}
		return null;
	}

	private void setSelectedObject(Class<? extends IContext> contextType, Object newSelectedObject) {
		DEBUG.event("setContext", contextType, newSelectedObject);
		selectedObjects.put(contextType, newSelectedObject);
	}

	/**
	 * Duplicates are allowed, so a listener added twice is notified twice and needs two removals.
	 */
	List<ILegacyNavigationListener> listeners = new ArrayList<ILegacyNavigationListener>();

	public void addLegacyNavigationListener(ILegacyNavigationListener listener) {
		listeners.add(listener);
	}

	public void removeLegacyNavigationListener(ILegacyNavigationListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Listeners are called synchronously, and one that adds or removes listeners inside
	 * contextChanged makes this ArrayList loop throw ConcurrentModificationException.
	 */
	protected void fireContextChanged() {
		for (ILegacyNavigationListener listener : listeners) {
			listener.contextChanged();
		}
	}

	/**
	 * Only the last service passed in is kept, so dispose unregisters from that one alone.
	 */
	void setSelectionService(ISelectionService selectionService) {
		this.selectionService = selectionService;
		selectionService.addSelectionListener(selectionListener);

	}

}
