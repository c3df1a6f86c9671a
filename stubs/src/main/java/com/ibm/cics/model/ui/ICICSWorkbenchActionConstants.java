/*
 * Stand-in for the outside model UI: the ids of the groups of the context menus of model views,
 * in menu order.
 */
package com.ibm.cics.model.ui;

public class ICICSWorkbenchActionConstants {

	private static final String[] MENU_SEPARATOR_NAMES = { "new", "open", "actions", "commonActions", "clipboard", "enableActions", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			"availableActions" }; //$NON-NLS-1$

	public static String[] getMenuSeparatorNames() {
		return MENU_SEPARATOR_NAMES.clone();
	}
}
