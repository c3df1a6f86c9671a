/*
 * Shows CICSplexes in a tree, with their managed regions and region definitions, and passes the
 * tree's selection on to its own listeners. When the user expands a CICSplex, the plex is put in
 * the watching set. Once the content provider finishes resolving that plex's children, the view
 * schedules an AutoExpandJob. That job opens the systems node, but only for small plexes. A text
 * context composite above the tree shows the context and scope of the selected object, and
 * choosing an object there clears the tree selection and broadcasts that object instead. Names
 * passed to focusOn are applied after a later content update completes, and connection changes and
 * refresh clear the watch state.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.LocalFileType;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.NewDefinitionWizardDropdownAction;
import com.ibm.cics.core.ui.adapters.CICSSystemsTreeAdapter;
import com.ibm.cics.core.ui.adapters.WorkbenchAdapterFactory;
import com.ibm.cics.core.ui.viewers.ExplorerTreeContentProvider;
import com.ibm.cics.explorer.tables.ui.internal.ContextAdapter;
import com.ibm.cics.explorer.tables.ui.internal.InternalTablesUIPlugin;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.ui.ICICSWorkbenchActionConstants;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * The CICSplex view displays the CICSplexes, their managed regions and their definitions.
 */
public class CICSplexView extends AbstractResourcesTreeView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	/**
	 * Set in makeActions and read by fillToolBar, so it stays null unless makeActions has run
	 * first.
	 */
	private EnableDisableDecoratorsAction enableDisableDecoratorsAction;
	/**
	 * Pending focus target set by focusOn, along with the field below; attemptFocusTo sets each
	 * one to null once its item is found, so later updates stop moving the selection.
	 */
	private String initialMasNameToFocusOn;
	private String initialCICSPlexName;
	private ITreeViewerListener expansionListener;
	private ExplorerTreeContentProvider.Listener cicsplexChildrenResolvedListener;
	/**
	 * CICSplexes that were expanded and whose children are not yet resolved. A plex leaves the set
	 * on collapse, on the first completed update beneath it, on disconnect and on refresh.
	 */
	private Set<ICICSplex> watching = new HashSet<ICICSplex>();
	private static final Logger logger = Logger.getLogger(UIPlugin.class.getPackage().getName());
	/**
	 * The ID of the view
	 */
	public static final String ID = "com.ibm.cics.core.ui.view.cicsplexes"; //$NON-NLS-1$

	private TextContextComposite textView;
	/**
	 * False only while textContextSelection clears the tree, so that clearing does not reach
	 * listeners as an empty selection.
	 */
	private boolean propagateSelectionChanges = true;
	/**
	 * Every access, whether add, remove or notify, synchronizes on this list itself.
	 */
	private List<ISelectionChangedListener> selectionChangedListeners = new ArrayList<ISelectionChangedListener>();

	/**
	 * Handed out by getSelectionProvider and used only to fan out events: getSelection returns
	 * null and setSelection ignores its argument.
	 */
	private ISelectionProvider selectionProvider = new ISelectionProvider() {

		public void setSelection(ISelection selection) { /* not used */
		}

		public void removeSelectionChangedListener(
				ISelectionChangedListener listener) {
			synchronized (selectionChangedListeners) {
				selectionChangedListeners.remove(listener);
			}
		}

		public ISelection getSelection() {
			return null; // not used
		}

		public void addSelectionChangedListener(
				ISelectionChangedListener listener) {
			synchronized (selectionChangedListeners) {
				selectionChangedListeners.add(listener);
			}
		}
	};

	protected void fillContextMenu(IMenuManager aMenuManager) {
		IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();

		// The New dropdown appears only for a single managed region, region definition or
		// CICSplex; whether it is enabled comes from the connection context manager.
		if (selection.size() == 1 && showNewMenuForSelection(selection.getFirstElement())) {
			NewDefinitionWizardDropdownAction action = new NewDefinitionWizardDropdownAction();
			boolean enabled = UIPlugin.getDefault().getConnectionContextManager().canCreateCICSDefinition();
			action.setEnabled(enabled);
			aMenuManager.add(action);

		}
		// The named separators are added for every selection, so menu contributions always find
		// their groups.
		for (String separatorName : ICICSWorkbenchActionConstants.getMenuSeparatorNames()) {
			aMenuManager.add(new Separator(separatorName));
		}

	}

	private void notifySelectionChanged(ISelection selection) {
		// Listeners are called on the caller's thread while the list lock is held, and the event
		// names selectionProvider as its source.
		final SelectionChangedEvent newEvent = new SelectionChangedEvent(selectionProvider, selection);
		synchronized (selectionChangedListeners) {
			for (ISelectionChangedListener selectionChangedListener : selectionChangedListeners) {
				selectionChangedListener.selectionChanged(newEvent);
			}
		}
	}

	protected ISelectionProvider getSelectionProvider() {
		return selectionProvider;
	}

	protected void fillToolBar(IToolBarManager toolBar) {
		// The separator creates the named group that appendToGroup requires, and it places the
		// toggle ahead of anything the superclass adds.
		toolBar.add(new Separator("enableDecorators")); //$NON-NLS-1$
		toolBar.appendToGroup("enableDecorators", enableDisableDecoratorsAction); //$NON-NLS-1$
		super.fillToolBar(toolBar);
	}

	protected void makeActions(IWorkbenchWindow window) {

		enableDisableDecoratorsAction = EnableDisableDecoratorsAction.getInstance();
		enableDisableDecoratorsAction.setToolTipText(EnableDisableDecoratorsAction.ACTION_STRING);
		enableDisableDecoratorsAction.setImageDescriptor(UIPlugin.IMGD_TOGGLE_SIMPLE);
		// The checked state is taken from the current decoration setting so the toggle matches
		// what is shown.
		enableDisableDecoratorsAction.setChecked(enableDisableDecoratorsAction.areDecorationsOn());
		super.makeActions(window);
	}

	private boolean showNewMenuForSelection(Object selection) {
		if (selection instanceof IManagedRegion || selection instanceof ICICSRegionDefinition || selection instanceof ICICSplex) {
			return true;
		}
		return false;
	}

	protected void accessibilitySelectionHandling(AccessibleEvent e, Object selected) {

		// A region's accessible name is its name, a space, then the localised active or inactive
		// text; a CICSplex gives just its name; any other selection leaves e.result unchanged.
		if (selected != null && selected instanceof IManagedRegion) {
			final IManagedRegion managedRegion = (IManagedRegion) selected;
			e.result = new StringBuilder(String.valueOf(managedRegion.getName())).append(" ") //$NON-NLS-1$
					.append(managedRegion.getState().equals(IManagedRegion.StateValue.ACTIVE)
					? Messages.getString("ResourcesView.status.active") //$NON-NLS-1$
					: Messages.getString("ResourcesView.status.inactive")).toString(); //$NON-NLS-1$
		} else if (selected != null && selected instanceof ICICSplex) {
			e.result = ((ICICSplex) selected).getName();
		}
	}

	/**
	 * @see org.eclipse.ui.part.ViewPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createPartControl(Composite parent) {
		// The listeners below are attached to viewer and contentProvider only after the superclass
		// setup.
		super.createPartControl(parent);

		// Expanding a CICSplex marks it as watched and collapsing it drops the mark, so only
		// plexes still open are auto-expanded.
		expansionListener = new ITreeViewerListener() {

			public void treeExpanded(TreeExpansionEvent event) {
				if (event.getElement() instanceof ICICSplex) {
					watching.add((ICICSplex) event.getElement());
				}
			}

			public void treeCollapsed(TreeExpansionEvent event) {
				if (event.getElement() instanceof ICICSplex) {
					watching.remove(event.getElement());
				}
			}
		};

		cicsplexChildrenResolvedListener = new ExplorerTreeContentProvider.Listener() {
			@Override
			public void updateComplete(ExplorerTreeContentProvider.ExplorerPendingUpdateAdapter adapter) {
				TreePath path = adapter.getPath();
				TreePath parentPath = path.getParentPath();
				// The node whose children were just resolved is the parent of the completed
				// update's path.
				Object element = parentPath.getLastSegment();
				if (element instanceof ICICSplex) {
					// remove returns true only for a plex that is still watched, so each expansion
					// schedules at most one job.
					if (watching.remove(element)) {
						/*
						 * Delegate the expansion to a job, which only expands
						 * when there are not too many regions
						 */
						IWorkbenchSiteProgressService progressService = (IWorkbenchSiteProgressService) getSite()
								.getAdapter(IWorkbenchSiteProgressService.class);
						progressService.schedule(new AutoExpandJob((ICICSplex) element, parentPath));
					}
				}
			}
		};

		contentProvider.addUpdateCompleteListener(cicsplexChildrenResolvedListener);

		viewer.addTreeListener(expansionListener);

		// Runs after every completed update; once both pending names are null, attemptFocusTo does
		// nothing.
		contentProvider.addUpdateCompleteListener(new ExplorerTreeContentProvider.Listener() {

			public void updateComplete(final ExplorerTreeContentProvider.ExplorerPendingUpdateAdapter adapter) {
				attemptFocusTo(initialCICSPlexName, initialMasNameToFocusOn);
			}
		});

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				if (propagateSelectionChanges) {
					notifySelectionChanged(event.getSelection());
				}
			}
		});
		// Registers this view with the tables navigation provider.
		InternalTablesUIPlugin.getDefault().getNavigationProvider().addNavigator(this);
	}

	protected void createCompositeBar(Composite parent) {
		textView = new TextContextComposite(parent) {

			protected void textContextSelection(ICICSObject object) {
				try {
					// The finally block turns propagation back on even if setSelection throws.
					propagateSelectionChanges = false;
					viewer.setSelection(null);
				} finally {
					propagateSelectionChanges = true;
				}
				// Listeners receive the object chosen in the text composite rather than the tree's
				// cleared selection.
				notifySelectionChanged(new StructuredSelection(object));
			}
		};
	}

	@Override
	protected void partControlsCreated() {
		viewer.addPostSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = event.getStructuredSelection();
				Object object = selection.getFirstElement();
				// For an empty selection the text composite keeps its previous contents. An object
				// with no context also leaves it untouched. For an unscoped context the scope is
				// sent as empty.
				if (object != null) {
					String context = ""; //$NON-NLS-1$
					String scope = ""; //$NON-NLS-1$
					IContext contextFor = ContextAdapter.getContextFor(LocalFileType.getInstance(), object);
					if (contextFor != null) {
						context = contextFor.getContext();
						if (contextFor instanceof IScopedContext) {
							scope = ((IScopedContext) contextFor).getScope();
						}
						textView.setContextAndScope(context, scope);
					}

				}

			}
		});
	}

	/**
	 * Works in two passes across successive updates. While a plex name is pending, it selects and
	 * expands the matching top-level item and returns, found or not. In a later call with only a
	 * MAS name left, it searches the children of the single selected item for that region.
	 */
	private void attemptFocusTo(String cicsPlexName, String masName) {

		if (cicsPlexName != null) {
			for (TreeItem cicsPlexTreeItem : viewer.getTree().getItems()) {
				Object data = cicsPlexTreeItem.getData();
				if (data instanceof ICICSplex && (((ICICSplex) data).getName().equals(cicsPlexName))) {
					initialCICSPlexName = null;
					viewer.getTree().showItem(cicsPlexTreeItem);
					viewer.getTree().select(cicsPlexTreeItem);
					// With no region target the plex becomes the viewer selection; otherwise only
					// the tree item is selected, so the second pass can find it through
					// getSelection.
					if (masName == null) {
						viewer.setSelection(new StructuredSelection(data));
					}
					// Level 2 shows the plex's direct children, so the region items exist for the
					// second pass.
					viewer.expandToLevel(data, 2);
					break;
				}
			}
			cicsPlexName = null;
			return;
		}

		if (masName != null) {
			// The region search runs only when exactly one tree item is selected, which is
			// normally the plex item from the first pass.
			if (viewer.getTree().getSelectionCount() == 1) {
				TreeItem cicsPlexTreeItem = viewer.getTree().getSelection()[0];
				for (TreeItem regionTreeItem : cicsPlexTreeItem.getItems()) {
					Object data = regionTreeItem.getData();
					if (data instanceof IManagedRegion && ((IManagedRegion) data).getName().equals(masName)) {
						viewer.getTree().showItem(regionTreeItem);
						viewer.setSelection(new StructuredSelection(data));
						initialMasNameToFocusOn = null;
						break;
					}
				}
			}
			return;
		}

	}

	@Override
	protected void connected(IConnectable cpsm) {
		if (Debug.DEBUG_CONNECTION) {
			Debug.enter(logger, CICSplexView.class.getName(), "connected", "cpsm=" + cpsm); //$NON-NLS-1$ //$NON-NLS-2$
		}
		super.connected(cpsm);
		// Assumes the connectable is an ICPSM; any other type fails this cast.
		textView.setCPSM((ICPSM) cpsm);
		if (Debug.DEBUG_CONNECTION) {
			Debug.exit(logger, CICSplexView.class.getName(), "connected"); //$NON-NLS-1$
		}
	}

	@Override
	protected void disconnected(IConnectable cpms) {
		// Clearing the set keeps plexes expanded under the old connection from triggering
		// auto-expansion later.
		watching.clear();
		textView.setCPSM(null);
		super.disconnected(cpms);
	}

	@Override
	protected void refresh() {
		watching.clear();
		textView.reset();
		super.refresh();

	}

	@Override
	protected IDeferredWorkbenchAdapter getAdapter(Object element) {
		if (element instanceof ICICSRegionDefinition) {
			// Region definitions are shown as leaves in this view.
			return WorkbenchAdapterFactory.childlessCicsRegionDefinitionAdapter;
		}
		return super.getAdapter(element);
	}
	
	/**
	 * Method to allow this view to select a particular set of contexts
	 * 
	 * @param aCICSPlexName
	 * @param aMasName
	 */
	public void focusOn(String aCICSPlexName, String aMasName) {
		// Only stores the targets; the focus is applied by attemptFocusTo after the next completed
		// content update.
		initialMasNameToFocusOn = aMasName;
		initialCICSPlexName = aCICSPlexName;
	}
	
	/**
	 * @return The context ID used for this view
	 */
	protected String getHelpContextID() {
		return PluginConstants.CICSPLEX_VIEW_HELP_CTX_ID;
	}

	private class AutoExpandJob extends Job {

		/**
		 * Inclusive limit: a plex with 30 systems is expanded, one with 31 is not.
		 */
		private static final int SYSTEMS_EXPAND_LIMIT = 30;
		private ICICSplex plex;
		private TreePath path;

		public AutoExpandJob(ICICSplex plex, TreePath path) {
			super("Auto-expand systems node"); //$NON-NLS-1$
			this.plex = plex;
			this.path = path;
			// A system job, which the progress UI does not show by default.
			setSystem(true);
		}

		protected IStatus run(IProgressMonitor monitor) {
			final CICSSystemsTreeAdapter adapter = new CICSSystemsTreeAdapter(plex);
			try {
				// The count is fetched on the job's thread, away from the display thread.
				int count = adapter.getCICSSystemCount();
				if (count <= SYSTEMS_EXPAND_LIMIT) {
					// Tree changes must run on the display thread. The disposal check covers a
					// view that closes before the runnable runs.
					viewer.getControl().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (!viewer.getTree().isDisposed())
								viewer.expandToLevel(path.createChildPath(adapter), 2);
						}
					});
				}
			} catch (CICSSystemManagerException e) {
				// A failed count is only logged, and the job still reports OK, so the node simply
				// stays collapsed.
				logger.log(Level.INFO, "Failed to get the region count", e); //$NON-NLS-1$
			}
			return Status.OK_STATUS;
		}
	}
}
