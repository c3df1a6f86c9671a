package com.ibm.cics.core.ui.perspectives;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewLayout;

public class Perspective extends AbstractSMPerspective {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp. 5655-Y04 " + 
		"(c) Copyright Example Corp. 2009, 2015 All Rights Reserved. " + 
		"US Government Users Restricted Rights - " + 
		"Use, duplication or disclosure restricted by GSA ADP Schedule " + 
		"Contract with Example Corp.";

	/**
	 * <p>The ID of this perspective.</p>
	 */
	public static final String ID = "com.ibm.cics.core.ui.sm.perspective";	 //$NON-NLS-1$

	public Perspective() {
	}

	@Override
	public void createInitialLayout(IPageLayout layout) {
		// Must run first, because it creates the folders used below. The events table is only a
		// placeholder here, whereas the admin perspective shows it.
		super.createInitialLayout(layout);
		
		// Populate the TOPOLOGY folder
		addView(topologyFolder, "com.ibm.cics.core.ui.view.cicsplexes"); //$NON-NLS-1$
		IViewLayout viewLayout = layout.getViewLayout("com.ibm.cics.core.ui.view.cicsplexes"); //$NON-NLS-1$
		// Only pin the view when a layout exists for it.
		if (viewLayout != null) {
			viewLayout.setCloseable(false);
			viewLayout.setMoveable(false);
		}
		// Repositories is a visible view here but a placeholder in the admin perspective. The CMAS
		// explorer is the reverse.
		addView(topologyFolder, "com.ibm.cics.core.ui.view.cicsPlexRepositories");  //$NON-NLS-1$
		addPlaceHolder(topologyFolder, "com.ibm.cics.core.ui.view.repositoryExplorer"); //$NON-NLS-1$
		addPlaceHolder(topologyFolder, "com.ibm.cics.core.ui.view.cmasExplorer"); //$NON-NLS-1$

		// Populate the RESOURCES folder
		addTableView(resourcesFolder, "com.ibm.cics.core.ui.view.regions"); //$NON-NLS-1$
		addTableView(resourcesFolder, "com.ibm.cics.core.ui.view.tasks"); //$NON-NLS-1$
		addTableView(resourcesFolder, "com.ibm.cics.sm.ui.views.programs"); //$NON-NLS-1$
		addTableView(resourcesFolder, "com.ibm.cics.core.ui.view.connections"); //$NON-NLS-1$
		addTableView(resourcesFolder, "com.ibm.cics.core.ui.view.terminals"); //$NON-NLS-1$
		addTableView(resourcesFolder, "com.ibm.cics.core.ui.view.localFiles"); //$NON-NLS-1$
		addTableView(resourcesFolder, "com.ibm.cics.core.ui.view.localTransactions"); //$NON-NLS-1$
		
		// Populate the EVENTS folder
		addTablePlaceHolder(eventsFolder, "com.ibm.cics.core.ui.view.events"); //$NON-NLS-1$

		// Add all remaining tables in the registry as Placeholders unless they are grouping types
		// then they can go in the groupFolder placeholder
	 	addRemainingResourceViewPlaceholders();
	}

}
