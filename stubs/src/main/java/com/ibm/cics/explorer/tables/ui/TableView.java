/*
 * Stand-in for the outside tables UI: a view that shows a table for a context given by a provider.
 */
package com.ibm.cics.explorer.tables.ui;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.ui.IWorkbenchPart;

public interface TableView {

	void setBaseContextProvider(IBaseContextProvider provider);

	/** @return the part as a table view (itself or its adapter), or null if it is none */
	static TableView getTableViewForIWorkbenchPart(IWorkbenchPart part) {
		return Adapters.adapt(part, TableView.class);
	}
}
