/*
 * Stand-in for the outside tables model: one filter of a table, an attribute and the value it
 * equals (EQ, the only operator).
 */
package com.ibm.cics.explorer.tables.model;

import com.ibm.cics.model.ICICSAttribute;

public class FilterSetting {

	private final ICICSAttribute<?> attribute;
	private final Object value;

	public FilterSetting(ICICSAttribute<?> attribute, Object value) {
		this.attribute = attribute;
		this.value = value;
	}

	public ICICSAttribute<?> getAttribute() {
		return attribute;
	}

	public Object getValue() {
		return value;
	}
}
