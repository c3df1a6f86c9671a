/*
 * Shows the CICSplex repository tree for the current CICSPlex SM connection and keeps it in step
 * with connection events. createPartControl builds the tree through the superclass, then adds the
 * context menu, the connection listener, drop support and F1 help. Connection events for the
 * "com.ibm.cics.sm.connection" category are run on the display thread and change the viewer input
 * through setResourceManager; dispose marks the listener stale. The context menu is rebuilt from
 * the selection each time it opens, and its remove action needs an association context taken from
 * the selected group's parent in the tree.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.ICICSplexRepository;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ISystemGroupRoot;
import com.ibm.cics.core.model.context.IAssociationContextProvider;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.NewDefinitionWizardDropdownAction;
import com.ibm.cics.core.ui.actions.RemoveGroupFromListAction;
import com.ibm.cics.core.ui.adapters.WorkbenchAdapterFactory;
import com.ibm.cics.explorer.tables.ui.CommonMessages;
import com.ibm.cics.explorer.tables.ui.internal.InternalTablesUIPlugin;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.model.ui.ICICSWorkbenchActionConstants;
import com.ibm.cics.sm.comm.context.IAssociationContext;

import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerDropAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

/**
 * The view part for the CICSplex Repositories view. 
 */
public class CICSplexRepositoriesView extends ResourcesTreeView {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-Y04 "+ //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Created in addResourceManagerListener and marked stale in removeListeners when the view is
	 * disposed.
	 */
	private ConnectionServiceListener connectionServiceListener;
	
	
	/**
	 * The logger to write debug statements to
	 */
	private static final Logger logger = Logger.getLogger(CICSplexRepositoriesView.class.getPackage().getName());
	
	@Override
	public void createPartControl(Composite parent) {
		
		Debug.enter(logger, getClass().getName(), "createPartControl", this, parent);
		
		// Every step after this one uses viewer, so the superclass part control is built first.
		super.createPartControl(parent);
		createPopupMenu();
		// Shows the current connection, if there is one, before listening for later connection
		// changes.
		addResourceManagerListener();
		initDragAndDrop(viewer);
		
		// handler for F1 context sensitive help for workbench
		PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getControl(), PluginConstants.GROUPS_VIEW_HELP_CTX_ID);
		
		InternalTablesUIPlugin.getDefault().getNavigationProvider().addNavigator(this);
		Debug.exit(logger, getClass().getName(), "createPartControl");
	}

	protected void createPopupMenu() {
		MenuManager menuMgr= new MenuManager();
		// The menu is emptied before each showing, so fillContextMenu rebuilds it from whatever is
		// selected at that moment.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				
				fillContextMenu(manager);
			}
		});
		
		Menu popupMenu= menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(popupMenu);
		
		// Registering with the site lets other contributions add entries to this menu, for the
		// current viewer selection.
		getSite().registerContextMenu(menuMgr, viewer);
	}

	
	/**
	 * Fill the context menu for the selected resource.
	 * 
	 * @param aMenuManager the menu manager to fill
	 */
	protected void fillContextMenu(IMenuManager aMenuManager) {

		IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();

		// The new-definition dropdown appears only for a single selection that is not a region
		// group. It is enabled only if the connection context manager allows creating definitions
		// and, for a repository, its CMAS is active; for example, a repository with mpCMASActive
		// false gets a disabled action even when creation is allowed.
		if (selection.size() == 1 && !(selection.getFirstElement() instanceof ICICSRegionGroupDefinition)) {
			NewDefinitionWizardDropdownAction action = new NewDefinitionWizardDropdownAction();
			boolean enabled = (UIPlugin.getDefault().getConnectionContextManager().canCreateCICSDefinition());
			ICICSObject selected = (ICICSObject) selection.getFirstElement();
			if(selected instanceof ICICSplexRepository){
				ICICSplexRepository cicsPlexRepository =  (ICICSplexRepository) selected;
				if(cicsPlexRepository.mpCMASActive() == false){
					enabled = false;
				}
			}
			action.setEnabled(enabled);
			aMenuManager.add(action);
		}
		
		// Put in separators for grouping
		for (String separatorName : ICICSWorkbenchActionConstants.getMenuSeparatorNames()) {
			aMenuManager.add(new Separator(separatorName));
		}
		
		if (selection.size() == 1) {
			Object object = selection.getFirstElement();
			if (object instanceof IResourceGroupDefinition || object instanceof ICSDGroupDefinition) {
				// The context comes from the group's parent in the tree. When it is null, the
				// remove action is left out.
				IAssociationContext context = getAssociationContext((IDefinition) object);
				if (context != null) {
					// The input is the system group root that setResourceManager set from the
					// connected CPSM.
					ICPSM cpsm = ((ISystemGroupRoot) viewer.getInput()).getCPSM();
					aMenuManager.appendToGroup(
							"commonActions", //$NON-NLS-1$
							new RemoveGroupFromListAction(cpsm, context, selection));
				}
			}
		}
	}

	/**
	 * @see com.ibm.cics.core.ui.views.ResourcesTreeView#getAdapter(Object)
	 */
	protected IDeferredWorkbenchAdapter getAdapter(Object element) {
		
		// Only CICSplex elements get a deferred adapter that lists their groups; every other
		// element gets null.
		if (element instanceof ICICSplex) { 
			return WorkbenchAdapterFactory.cicsPlexToGroupsAdapter;
		}
		
		return null;
	}
	
	private void initDragAndDrop(TreeViewer viewer) {
		
		ViewerDropAdapter listener = new ViewerDropAdapter(viewer) {
			
			@Override
			public void dragEnter(DropTargetEvent event) {

				if (Debug.DEBUG_DRAGANDDROP) Debug.enter(logger, getClass().getName(), "dragEnter", "detail=" + event.detail); //$NON-NLS-1$ //$NON-NLS-2$
				// A default drop becomes a link if the source allows linking, otherwise no drop.
				// For example, operations DROP_COPY|DROP_LINK gives DROP_LINK, while DROP_COPY
				// alone gives DROP_NONE.
				if (event.detail == DND.DROP_DEFAULT) {
					if ((event.operations & DND.DROP_LINK) != 0) {
						event.detail = DND.DROP_LINK;
					} else {
						event.detail = DND.DROP_NONE;
					}
				}
				super.dragEnter(event);
				if (Debug.DEBUG_DRAGANDDROP) Debug.exit(logger, getClass().getName(), "dragEnter", "detail=" + event.detail); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			@Override
			public boolean performDrop(Object data) {

				if (Debug.DEBUG_DRAGANDDROP) Debug.event(logger, getClass().getName(), "performDrop", "data=" + data); //$NON-NLS-1$ //$NON-NLS-2$
				
				return true;
			}
			
			@Override
			public boolean validateDrop(Object target, int operation, TransferData transferType) {

				if (Debug.DEBUG_DRAGANDDROP) Debug.enter(logger, getClass().getName(), "validateDrop", "target=" + target + ", operation=" + operation + ", type=" + transferType); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				// Accepts any local selection transfer, whatever the target or the operation.
				boolean result = LocalSelectionTransfer.getTransfer().isSupportedType(transferType);
				if (Debug.DEBUG_DRAGANDDROP) Debug.exit(logger, getClass().getName(), "validateDrop", "result=" + result); //$NON-NLS-1$ //$NON-NLS-2$
				return result;
			}
		};
		
		Transfer[] transferTypes = new Transfer[] { LocalSelectionTransfer.getTransfer() } ;
		// Registers for default and link drops only, with the local selection transfer as the one
		// accepted type.
		viewer.addDropSupport(DND.DROP_DEFAULT | DND.DROP_LINK, transferTypes, listener);
	}
	
	/**
	 * @see com.ibm.cics.core.ui.views.ResourcesTreeView#accessibilitySelectionHandling(AccessibleEvent e, Object selected)
	 */
	protected void accessibilitySelectionHandling(AccessibleEvent e, Object selected){
		// Sets the accessible name to the object's name for repositories, region groups and region
		// definitions. Any other selection leaves e.result as it was.
		if((selected != null) && (selected instanceof ICICSplexRepository)){
			e.result = ((ICICSplexRepository)selected).getName();
		} else if((selected != null) && selected instanceof ICICSRegionGroupDefinition){
			e.result = ((ICICSRegionGroupDefinition)selected).getName();
		} else if((selected != null) && selected instanceof ICICSRegionDefinition){
			e.result = ((ICICSRegionDefinition)selected).getName();
		}
	}
	
	@Override
	public void dispose() {
		// The finally block makes super.dispose run even if removing the listeners throws.
		try {
			removeListeners();
		} finally {
			super.dispose();
		}
	}
	
	private void addResourceManagerListener() {

		// The current connectable of the SM category is cast to ICPSM. If there is none,
		// setResourceManager shows the disconnected state.
		setResourceManager((ICPSM)ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.sm.connection")); //$NON-NLS-1$
		
		connectionServiceListener = new ConnectionServiceListener() {

			public void event(final ConnectionServiceEvent event) {

				if ("com.ibm.cics.sm.connection".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
					// The viewer and content description are changed on the tree's display thread,
					// whatever thread the event arrives on.
					viewer.getTree().getDisplay().asyncExec(new Runnable() {
						public void run() {
							// A connected event shows the new CPSM, a connecting event only
							// changes the description, and a disconnected event clears the tree.
							// Other event types change nothing.
							if (event instanceof ConnectionServiceListener.ConnectedEvent) {
								setResourceManager((ICPSM)event.getConnectable());
							} else if (event instanceof ConnectionServiceListener.ConnectingEvent) {
								setContentDescription(CommonMessages.ResourcesView_statusConnecting);
							} else if (event instanceof ConnectionServiceListener.DisconnectedEvent) {
								setResourceManager(null);
							}
						}
					});
				}
			}
		};
		
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
	}
	
	private void removeListeners() {
		// The listener is marked stale through the listener's own makeStale call rather than being
		// removed from the connection service here.
		connectionServiceListener.makeStale();
	}
	
	/**
	 * Sets the resource manager to display resources for.
	 */
	public void setResourceManager(ICPSM cpsm) {
		
		Debug.enter(logger, getClass().getName(), "setResourceManager", this, cpsm); //$NON-NLS-1$

		// A null CPSM clears the input and shows the disconnected message. Otherwise the input
		// becomes the CPSM's system group root and the description shows its name.
		if (cpsm != null) {
			viewer.setInput(cpsm.getSystemGroupRoot());
			String description = Messages.getString("ResourcesView.status.connected", cpsm.getName()); //$NON-NLS-1$
			setContentDescription(description);
		} else {
			viewer.setInput(null);
			setContentDescription(CommonMessages.ResourcesView_statusDisconnected);
		}
		
		Debug.exit(logger, getClass().getName(), "setResourceManager"); //$NON-NLS-1$

	}
	
	/**
	 * Returns the appropriate {@link IAssociationContext} for the given 
	 * {@link IDefinition}.
	 */
	private IAssociationContext getAssociationContext(IDefinition definition) {
		
		IAssociationContext associationContext = null;
		
		TreeSelection selection = (TreeSelection) viewer.getSelection();
		// A definition can appear under more than one path in the tree. Only a unique path is
		// used; for example, a group shown under two parents gives two paths and the result is
		// null.
		TreePath[] paths = selection.getPathsFor(definition);
		
		if (paths.length == 1) {
			TreePath parentPath = paths[0].getParentPath();
			if (parentPath != null) {
				Object parent = parentPath.getLastSegment();
				if (parent instanceof ICICSObject) {
					// The provider comes from the platform adapter manager for the parent object.
					// If no provider is registered, the result stays null.
					IAssociationContextProvider contextProvider = (IAssociationContextProvider) Platform.getAdapterManager().getAdapter(parent, IAssociationContextProvider.class);
					if (contextProvider != null) {
						associationContext = contextProvider.getContext((ICICSObject) parent);
					}
				}
			}
		}
		
		return associationContext;
	}
	
}
