package com.ibm.cics.core.ui.actions;

import com.ibm.cics.model.ICICSObject;

import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IActionFilter;
import org.eclipse.ui.ISources;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * Helper class to provide enablement to commands in the same way as actions, by testing
 * the selected objects against their {@link IActionFilter} adapters.
 */
public class ActionToCommandHelper {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Returns whether only a single item is selected on the active workbench selection
	 * @return whether one item only is selected
	 */
	public static boolean isSelectionOneItemOnly() {
		IStructuredSelection selection = ActionToCommandHelper.getSelection();
		// A selection that is missing or not structured counts as not being exactly one item.
		if (selection != null && selection.size() == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the current active workbench selection where state is activeMenuSelection
	 * @return the current active structured selection
	 */
	public static IStructuredSelection getSelection() {
		IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(IHandlerService.class);
		// This reads the context-menu selection variable, not the general workbench selection.
		// When no menu selection is recorded, the result is null.
		Object activeMenuSelection = handlerService.getCurrentState().getVariable(ISources.ACTIVE_MENU_SELECTION_NAME);
		return activeMenuSelection instanceof IStructuredSelection ? (IStructuredSelection) activeMenuSelection : null;
	}

	/**
	 * Returns whether the selected {@link ICICSObject}s are enabled or not based on their action filter attributes.
	 * Basically perform an AND operation on all the items to find if they are enabled.
	 * @param variablesToValidValues map of variables to what their tested value should be
	 * @return whether that data is in that state for all items or not
	 */
	public static boolean isEnabled(Map<String, String> variablesToValidValues) {
		IStructuredSelection selection = getSelection();
		// A missing or empty selection always disables the command.
		if (selection != null && !selection.isEmpty()) {
			boolean enabled = true;

			for (Object next : selection.toArray()) {
				// Elements that are not ICICSObject are skipped. A non-empty selection containing
				// none of them therefore returns true.
				if (next instanceof ICICSObject) {
					for (Map.Entry<String, String> entry : variablesToValidValues.entrySet()) {
						// Short-circuit: once one test has failed, no further filter tests run for
						// any element.
						enabled = enabled && testActionFilterAttribute((ICICSObject) next, entry.getKey(), entry.getValue());
					}
				}
			}
			return enabled;
		}
		return false;
	}

	/**
	 * Tests a CICS Object against stored values in an action filter to find out if it is in the state indicated by the name and value
	 * @param object the object adapted to an action filter
	 * @param name the name of the filter
	 * @param value the state that this filter has to be in to be enabled
	 * @return whether the filter is in that state or not
	 */
	public static boolean testActionFilterAttribute(ICICSObject object, String name, String value) {
		// The object is expected to have an IActionFilter adapter registered, because the result
		// is used without a null check.
		IActionFilter adapter = (IActionFilter) Platform.getAdapterManager().getAdapter(object, IActionFilter.class);
		return adapter.testAttribute(object, name, value);
	}
}
