package com.ibm.cics.core.ui.perspectives;

import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.EventType;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.explorer.tables.TablesPlugin;
import com.ibm.cics.explorer.tables.internal.ViewBuilder;
import com.ibm.cics.explorer.tables.model.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IPlaceholderFolderLayout;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Subclasses must call super.createInitialLayout first, because the folders their views go into
 * are created there.
 */
public abstract class AbstractSMPerspective implements IPerspectiveFactory {
	

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp. 5655-Y04 " + 
		"(c) Copyright Example Corp. 2009, 2016 All Rights Reserved. " + 
		"US Government Users Restricted Rights - " + 
		"Use, duplication or disclosure restricted by GSA ADP Schedule " + 
		"Contract with Example Corp.";

	private static final Logger logger = Logger.getLogger(AbstractSMPerspective.class.getPackage().getName());
	
	/** The {@link IFolderLayout} for topology views */
	public static final String TOPOLOGY_FOLDER_ID = "left"; //$NON-NLS-1$	
	/** The {@link IFolderLayout} for resource tables */
	public static final String RESOURCES_FOLDER_ID = "centre"; //$NON-NLS-1$	
	/** The {@link IFolderLayout} for resource description tables */
	public static final String LISTS_FOLDER_ID = "LISTS"; //$NON-NLS-1$
	/** The {@link IFolderLayout} for resource group tables */
	public static final String GROUPS_FOLDER_ID = "GROUPS"; //$NON-NLS-1$
	/** The {@link IFolderLayout} for events */
	public static final String EVENTS_FOLDER_ID = "bottom"; //$NON-NLS-1$
	
	protected IFolderLayout topologyFolder;
	protected IFolderLayout resourcesFolder;
	protected IPlaceholderFolderLayout listsFolder;
	protected IPlaceholderFolderLayout groupsFolder;
	protected IFolderLayout eventsFolder;
	/**
	 * Every view and placeholder id added through this class is recorded here, so
	 * addRemainingResourceViewPlaceholders does not place a table twice.
	 */
	protected List<String> viewsAdded = new ArrayList<String>();

	public AbstractSMPerspective() {
	}

	public void createInitialLayout(IPageLayout layout) {

		Debug.enter(logger, AbstractSMPerspective.class.getName(), "createInitialLayout", layout); //$NON-NLS-1$

		// hide the editor area if there are no editors open. 
		boolean visible = false;
		// The editor area is shown only if the active page already has an active editor.
		IWorkbenchWindow activeWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage activePage = activeWindow == null ? null : activeWindow.getActivePage();
		if(activePage!=null) {
			IEditorPart activeEditor = activePage.getActiveEditor();
			Debug.event(logger, AdminPerspective.class.getName(), "createInitialLayout", activeEditor);//$NON-NLS-1$
			
			if( activeEditor != null) {
				visible = true;
			}
		}
		layout.setEditorAreaVisible(visible);
		
		String editorArea = layout.getEditorArea();
		
		// Create the resource view, events and administration folders
		topologyFolder = layout.createFolder(TOPOLOGY_FOLDER_ID, IPageLayout.LEFT, 0.22f, editorArea);
		// The topology folder is split off the editor area first, then this folder is split off
		// the remainder. Each folder must exist before another folder uses its id as a reference.
		resourcesFolder = layout.createFolder(RESOURCES_FOLDER_ID, IPageLayout.LEFT, 0.44f, editorArea);
		// Lists sit below topology, and groups sit below lists in turn.
		listsFolder = layout.createPlaceholderFolder(LISTS_FOLDER_ID, IPageLayout.BOTTOM, 0.5f, TOPOLOGY_FOLDER_ID);
		groupsFolder = layout.createPlaceholderFolder(GROUPS_FOLDER_ID, IPageLayout.BOTTOM, 0.5f, LISTS_FOLDER_ID);
		// Events sit below the resources folder, not the editor area.
		eventsFolder = layout.createFolder(EVENTS_FOLDER_ID, IPageLayout.BOTTOM, 0.66f, RESOURCES_FOLDER_ID);

		// put the views 
		addPlaceHolder(listsFolder, "com.ibm.cics.core.ui.internal.cloud.explorer"); //$NON-NLS-1$
		
		addView(eventsFolder, IPageLayout.ID_PROP_SHEET);

		addView(eventsFolder, "org.eclipse.pde.runtime.LogView"); //$NON-NLS-1$		
		addPlaceHolder(eventsFolder, "org.eclipse.ui.console.ConsoleView"); //$NON-NLS-1$

	
		Debug.exit(logger, AdminPerspective.class.getName(), "createInitialLayout");//$NON-NLS-1$
	}

	/**
	 * Add the view of a table to the folder
	 * @param folderLayout
	 * @param id
	 */
	protected void addTableView(IFolderLayout folderLayout, String id) {
		addView(folderLayout, ViewBuilder.getViewIdForTableId(id));
	}
	
	/**
	 * Add the view of a table as a placeholder to the folder
	 * @param folderLayout
	 * @param id
	 */
	protected void addTablePlaceHolder(IPlaceholderFolderLayout folderLayout, String id) {
		addPlaceHolder(folderLayout, ViewBuilder.getViewIdForTableId(id));
	}
	/**
	 * Add a view to the folder
	 * @param folderLayout
	 * @param viewId
	 */
	protected void addView(IFolderLayout folderLayout, String viewId) {
		folderLayout.addView(viewId);
		// Record the id so later placeholder passes skip it.
		viewsAdded.add(viewId);
	}


	/**
	 * Add a placeholder to the current folder
	 * @param folderLayout
	 * @param viewId
	 */
	protected void addPlaceHolder(IPlaceholderFolderLayout folderLayout, String viewId) {
		folderLayout.addPlaceholder(viewId);
		// Placeholders are recorded as well, so a table declared as a placeholder is not added
		// again.
		viewsAdded.add(viewId);
	}

	/**
	 * Add all remaining tables as Placeholders
	 */
	protected void addRemainingResourceViewPlaceholders() {
		List<Table> tables = new ArrayList<Table>(TablesPlugin.getDefault().getDefaultRegistry().getTables());
		// Sort by name so placeholders are added in alphabetical order, not registry order.
		Collections.sort(tables, new Comparator<Table>(){
			public int compare(Table first, Table second) {
				return first.getName().compareTo(second.getName());
			}});	
		for (Table table : tables) {
			String viewId = ViewBuilder.getViewIdForTable(table);
			// Tables already placed by a subclass keep their chosen folder.
			if (!viewsAdded.contains(viewId)) {
				// Grouping and list definition types get their own folders, and events go with
				// events. Every other table lands in the resources folder.
				if (table.getType().equals(ResourceGroupDefinitionType.getInstance()) || table.getType().equals(CSDGroupDefinitionType.getInstance())) {
					addPlaceHolder(groupsFolder, viewId);
				} else if (table.getType().equals(ResourceDescriptionDefinitionType.getInstance()) || table.getType().equals(CSDListDefinitionType.getInstance())) {
					addPlaceHolder(listsFolder, viewId);	
				} else if(table.getType().equals(EventType.getInstance())) {
					addPlaceHolder(eventsFolder, viewId);	
				} else {
					addPlaceHolder(resourcesFolder, viewId);
				}
			}
		}
	}

}
