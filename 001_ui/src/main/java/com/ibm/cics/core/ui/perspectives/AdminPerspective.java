package com.ibm.cics.core.ui.perspectives;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewLayout;

public class AdminPerspective extends AbstractSMPerspective {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp. 5655-Y04 " + 
		"(c) Copyright Example Corp. 2009, 2015 All Rights Reserved. " + 
		"US Government Users Restricted Rights - " + 
		"Use, duplication or disclosure restricted by GSA ADP Schedule " + 
		"Contract with Example Corp.";

	/**
	 * <p>The ID of this perspective.</p>
	 */
	public static final String ID = "com.ibm.cics.core.ui.sm.admin.perspective";	 //$NON-NLS-1$
	
	@Override
	public void createInitialLayout(IPageLayout layout) {
		// Must run first, because it creates topologyFolder, resourcesFolder and eventsFolder.
		super.createInitialLayout(layout);
		
	    // Put the CMAS, Explorer, and Repositories views in TOPOLOGY
		addView(topologyFolder, "com.ibm.cics.core.ui.view.cmasExplorer"); //$NON-NLS-1$
		// Keep the CMAS explorer fixed in place
		IViewLayout viewLayout = layout.getViewLayout("com.ibm.cics.core.ui.view.cmasExplorer"); //$NON-NLS-1$
		// getViewLayout can return null, for example when the view is not registered. Then the
		// view stays closeable and movable.
		if (viewLayout != null) {
			viewLayout.setCloseable(false);
			viewLayout.setMoveable(false);
		}
		// Repositories views start as placeholders here, and the CMAS explorer is the only visible
		// topology view.
		addPlaceHolder(topologyFolder, "com.ibm.cics.core.ui.view.cicsPlexRepositories");  //$NON-NLS-1$
		addPlaceHolder(topologyFolder, "com.ibm.cics.core.ui.view.repositoryExplorer"); //$NON-NLS-1$

		// Unlike the other SM perspective, the CICSplexes view gets its own folder below topology.
		// This leaves the CMAS explorer alone at the top.
		IFolderLayout cicsplexViewFolder = layout.createFolder("cicsplexViewFolder", IPageLayout.BOTTOM, 0.3f, TOPOLOGY_FOLDER_ID); //$NON-NLS-1$				
		addView(cicsplexViewFolder, "com.ibm.cics.core.ui.view.cicsplexes");//$NON-NLS-1$
		viewLayout = layout.getViewLayout("com.ibm.cics.core.ui.view.cicsplexes"); //$NON-NLS-1$
		if (viewLayout != null) {
			viewLayout.setCloseable(false);
			viewLayout.setMoveable(false);
		}
		
		
		// Put visible tables in the centre
		addTableView(resourcesFolder, "com.ibm.cics.sm.ui.views.cicsplexesView"); //$NON-NLS-1$
		addTableView(resourcesFolder, "com.ibm.cics.sm.ui.views.cmasDetails"); //$NON-NLS-1$
		addTableView(resourcesFolder, "com.ibm.cics.sm.ui.views.managedRegions"); //$NON-NLS-1$
		addTableView(resourcesFolder, "com.ibm.cics.sm.ui.views.wlmActiveWorkloads"); //$NON-NLS-1$	
			
		// Put visible tables in event folder
		addTableView(eventsFolder, "com.ibm.cics.core.ui.view.events"); //$NON-NLS-1$
		
		// Add all remaining tables in the registry as Placeholders unless they are grouping types
		// then they can go in the groupsFolder placeholder
		addRemainingResourceViewPlaceholders();
		
	}
	
}
