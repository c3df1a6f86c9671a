/*
 * Stand-in for the outside tables UI plug-in: a plain singleton giving the navigation provider,
 * and the default action on a model object, which shows the view of the first table of the
 * object's type.
 */
package com.ibm.cics.explorer.tables.ui.internal;

import com.ibm.cics.explorer.tables.TablesPlugin;
import com.ibm.cics.explorer.tables.internal.ViewBuilder;
import com.ibm.cics.explorer.tables.model.Table;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class InternalTablesUIPlugin {

	private static InternalTablesUIPlugin plugin;

	private final NavigationProvider navigationProvider = new NavigationProvider();

	public static synchronized InternalTablesUIPlugin getDefault() {
		if (plugin == null) {
			plugin = new InternalTablesUIPlugin();
		}
		return plugin;
	}

	public NavigationProvider getNavigationProvider() {
		return navigationProvider;
	}

	public static void performDefaultViewAction(ICICSObject object) {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		for (Table table : TablesPlugin.getDefault().getDefaultRegistry().getTables()) {
			if (table.getType().equals(object.getObjectType())) {
				try {
					window.getActivePage().showView(ViewBuilder.getViewIdForTable(table));
				} catch (PartInitException e) {
					Platform.getLog(InternalTablesUIPlugin.class).log(e.getStatus());
				}
				return;
			}
		}
	}
}
