package com.ibm.cics.core.ui.internal.cloud;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Refreshes the selected elements of the cloud explorer, or the whole explorer when nothing is selected.
 */
public class RefreshHandler extends AbstractHandler {
	
	/**
	 * Executing refresh command handler. 
	 * @param event ExecutionEvent
	 * @return Object
	 * @throws ExecutionException ExecutionException
	 */
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		
		// These calls throw ExecutionException when there is no selection or active part. The part
		// must be a CloudExplorer.
		ISelection currentSelection = HandlerUtil.getCurrentSelectionChecked(event);
		CloudExplorer activePart = (CloudExplorer) HandlerUtil.getActivePartChecked(event);
		
		if (currentSelection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) currentSelection;
			// Each selected element is refreshed separately. An empty or non-structured selection
			// falls through to refresh(null) for the whole explorer.
			if (!structuredSelection.isEmpty()) {
				for (Object object : structuredSelection.toArray()) {
					activePart.refresh(object);
				}
				return null;
			}
			activePart.refresh(null);
		}
		else {
			activePart.refresh(null);
		}
		return null;
	}

}
