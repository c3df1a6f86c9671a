/*
 * Stand-in for the outside tables UI: told when the navigation context of non-model selections
 * changes.
 */
package com.ibm.cics.explorer.tables.ui.internal;

public interface ILegacyNavigationListener {

	void contextChanged();
}
