/*
 * Lists global user exits: the constructor hands the global user exit type singleton to
 * ResourcesView, and the overrides supply a help context key and ten default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.GlobalUserExitType;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view for displaying global user exits
 * 
 */
public class GlobalUserExitsView extends ResourcesView {
	
	/**
	 * The trailing NON-NLS markers keep Eclipse's externalization check from flagging each
	 * literal. The concatenation is still a single compile-time constant.
	 */
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Holdings 5655-Y04 "+                //$NON-NLS-1$
		"(c) Copyright Example Holdings 2009, 2014 " +          //$NON-NLS-1$
		"All Rights Reserved. " +                                                     //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " +              //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with " +                  //$NON-NLS-1$
		"Example Holdings."; //$NON-NLS-1$
	
	public GlobalUserExitsView() {
		super(GlobalUserExitType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return PluginConstants.GLOBAL_USER_EXITS_VIEW_HELP_CTX_ID;
	}
	
	/**
	 * Region and program name lead, followed by the entry, exit point and status attributes. The
	 * GA_ attributes come at the end.
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.asList(
				GlobalUserExitType.REGION_NAME,
				GlobalUserExitType.PROGRAM_NAME, 
				GlobalUserExitType.ENTRY_NAME, 
				GlobalUserExitType.EXIT_POINT, 
				GlobalUserExitType.START_STATUS,
				GlobalUserExitType.NUMBER_OF_ENABLED_EXITS, 
				GlobalUserExitType.ENTRY_ADDRESS, 
				GlobalUserExitType.GA_ENTRY_NAME,
				GlobalUserExitType.GA_LENGTH,
				GlobalUserExitType.GA_USER_COUNT);
	}
}
