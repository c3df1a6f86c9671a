/*
 * Stand-in for the outside table defaults: a new table of a model type, with no filters.
 */
package com.ibm.cics.explorer.tables.internal;

import com.ibm.cics.explorer.tables.model.Table;
import com.ibm.cics.model.ICICSType;

public class AllTableDefaults {

	/** @param id the table id, or null to have the registry give one */
	public static Table createDefaultTable(String id, String name, ICICSType<?> type) {
		return new Table(id, name, type);
	}
}
