/*
 * Stand-in for the outside tables model: a table of resources of one model type, shown in the view
 * whose id is the table id; it holds its filter settings.
 */
package com.ibm.cics.explorer.tables.model;

import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.List;

public class Table {

	private String id;
	private final String name;
	private final ICICSType<?> type;
	private final List<FilterSetting> filterSettings = new ArrayList<FilterSetting>();

	public Table(String id, String name, ICICSType<?> type) {
		this.id = id;
		this.name = name;
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public ICICSType<?> getType() {
		return type;
	}

	public List<FilterSetting> getFilterSettings() {
		return filterSettings;
	}

	/** Whether the table's view shows it expanded: nothing here reads it back. */
	public void setExpanded(boolean expanded) {
	}
}
