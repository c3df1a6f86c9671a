package com.ibm.cics.core.ui.views;

import com.ibm.cics.model.ICICSAttribute;

import java.util.List;

/**
 * Gives the columns that a resources table shows while none are saved for its element type.
 */
public interface IDefaultColumnsProvider {

	/**
	 * @return the attributes of the default columns, in the order they are shown
	 */
	List<ICICSAttribute<?>> getDefaultColumns();
}
