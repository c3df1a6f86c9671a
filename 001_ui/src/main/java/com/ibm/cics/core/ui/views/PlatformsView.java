/*
 * Sets up the platforms table. The PlatformType instance goes to ResourcesView at construction,
 * and the overrides return this view's help context ID and six default column attributes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class PlatformsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


	/**
	 * Passing the type through super() fixes it before any other code of this view runs.
	 */
	public PlatformsView() {
		super(PlatformType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.PLATFORM_VIEW_HELP_CTX_ID;
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// A fresh fixed-size list is built on every call, in the order shown.
		return Arrays.<ICICSAttribute<?>>asList(
				PlatformType.NAME, 							//Platform name 
				PlatformType.DESCRIPTION, 					//Description 
				PlatformType.STATUS,						//Status
				PlatformType.PLATFORM_HOME, 				//PlatformHome 
				PlatformType.PLATFORM_DIRECTORY,			//PlatformDirectory
				PlatformType.PLATFORM_DEFINITION_NAME		//Platform definition
		);

	}

}
