/*
 * Configures a resources table for platform definitions. The constructor binds it to the
 * PlatformDefinitionType instance, and the two overrides give ResourcesView a help context ID and
 * five default columns taken from that type.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class PlatformDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public PlatformDefinitionsView() {
		super(PlatformDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.PLATDEF_VIEW_HELP_CTX_ID;
	}
		
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The type witness makes asList yield List<ICICSAttribute<?>>. The result is fixed-size,
		// so adding or removing a column throws UnsupportedOperationException.
		return Arrays.<ICICSAttribute<?>>asList(
				PlatformDefinitionType.NAME, 							//Name 
				PlatformDefinitionType.DESCRIPTION, 					//Description 
				PlatformDefinitionType.PLATFORM_DIRECTORY, 				//Platform directory 
				PlatformDefinitionType.CHANGE_TIME,						//Change Time
				PlatformDefinitionType.CHANGE_USER_ID					//Change UserID
		);
	}
}
