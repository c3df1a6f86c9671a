/*
 * Stand-in for the outside tables model helpers: makes filter settings.
 */
package com.ibm.cics.explorer.tables.model.util;

import com.ibm.cics.explorer.tables.model.FilterOperator;
import com.ibm.cics.explorer.tables.model.FilterSetting;
import com.ibm.cics.model.ICICSAttribute;

public class TablesHelper {

	public static FilterSetting createFilterSetting(Object value, ICICSAttribute<?> attribute, FilterOperator operator) {
		return new FilterSetting(attribute, value);
	}
}
