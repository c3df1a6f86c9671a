/*
 * Backs the file definitions view with the file definition type singleton and supplies a help
 * context key and six default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.FileDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Displays a view of file definitions
 * 
 * 
 */
public class FileDefinitionsView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Holdings 5655-Y04 "
			+ "(c) Copyright Example Holdings 2009, 2014 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Holdings.";

	public FileDefinitionsView() {
		super(FileDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.FILEDEFS_VIEW_HELP_CTX_ID;
	}
	
	/**
	 * Five of the six columns are generic attributes from AbstractCICSDefinitionType, so they
	 * apply to any definition type. Only the status column is specific to file definitions, and no
	 * region column is listed.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(
					AbstractCICSDefinitionType.NAME, 
					AbstractCICSDefinitionType.VERSION, 
					AbstractCICSDefinitionType.CREATE_TIME,
					AbstractCICSDefinitionType.CHANGE_TIME, 
					AbstractCICSDefinitionType.DESCRIPTION, 
					FileDefinitionType.STATUS);
	}
}
