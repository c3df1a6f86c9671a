/*
 * Stand-in for the outside tables model: one filter of a table (attribute, operator, value).
 */
package com.ibm.cics.explorer.tables.model;

import com.ibm.cics.model.ICICSAttribute;

public class FilterSetting {

	private final ICICSAttribute<?> attribute;
	private final FilterOperator operator;
	private final Object value;

	public FilterSetting(ICICSAttribute<?> attribute, FilterOperator operator, Object value) {
		this.attribute = attribute;
		this.operator = operator;
		this.value = value;
	}

	public ICICSAttribute<?> getAttribute() {
		return attribute;
	}

	public FilterOperator getOperator() {
		return operator;
	}

	public Object getValue() {
		return value;
	}
}
