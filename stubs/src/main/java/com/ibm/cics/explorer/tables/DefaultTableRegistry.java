/*
 * Stand-in for the outside tables registry: the tables known in this session, in memory. It starts
 * empty; createNewTable adds a table, giving it an id if it has none.
 */
package com.ibm.cics.explorer.tables;

import com.ibm.cics.explorer.tables.model.Table;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultTableRegistry {

	/** Prefix of the ids given to new tables: the id of the view that shows them, and the colon before a secondary id. */
	public static final String TABLE_ID_PREFIX = "com.ibm.cics.explorer.tables.table:"; //$NON-NLS-1$

	private final List<Table> tables = new CopyOnWriteArrayList<Table>();

	public Collection<Table> getTables() {
		return tables;
	}

	public Table createNewTable(Table table) {
		if (table.getId() == null) {
			table.setId(TABLE_ID_PREFIX + (tables.size() + 1));
		}
		tables.add(table);
		return table;
	}

	/** @return the first of the tables with this name, or null */
	public static Table getTableWithName(Collection<Table> tables, String name) {
		for (Table table : tables) {
			if (table.getName().equals(name)) {
				return table;
			}
		}
		return null;
	}
}
