/*
 * Stand-in for the outside table-view builder: the view of a table has the table's id as its view
 * id.
 */
package com.ibm.cics.explorer.tables.internal;

import com.ibm.cics.explorer.tables.model.Table;

public class ViewBuilder {

	public static String getViewIdForTableId(String tableId) {
		return tableId;
	}

	public static String getViewIdForTable(Table table) {
		return getViewIdForTableId(table.getId());
	}
}
