package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IDescribable;
import com.ibm.cics.core.model.extra.IWLMActiveRuleEditorSource;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.OpenRelevantActiveRuleEditorAction;
import com.ibm.cics.core.ui.viewers.ExplorerTreeContentProvider;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;
import com.ibm.cics.explorer.tables.ui.CommonMessages;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IWorkload;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public abstract class AbstractResourcesTreeView extends ViewPart {

	protected class ExplorerLabelProvider extends CellLabelProvider implements ILabelProvider, DelegatingStyledCellLabelProvider.IStyledLabelProvider {

		/**
		 * Returns the label text for the given element.
		 * 
		 * @param element
		 *            the domain element
		 * @return the label text or <code>null</code> if the element does not
		 *         have a text label
		 */
		public String getText(Object element) {

			// Placeholder shown while deferred children are fetched. It has no adapter of its own,
			// so it is handled before the lookup.
			if (element instanceof PendingUpdateAdapter) {
				return PENDING;
			}
			
			IWorkbenchAdapter adapter = getAdapter(element);
			if (adapter != null) {
				return adapter.getLabel(element);
			}
			return element.toString();
		}

		/**
		 * Returns the image descriptor for the given element.
		 * 
		 * @param element
		 *            the domain element
		 * @return the image or <code>null</code> if the element does not have
		 *         an image
		 */
		public Image getImage(Object element) {

			if (element instanceof PendingUpdateAdapter) {
				return UIPlugin.getImage(UIPlugin.IMGD_WAITING);
			}
			
			Image image = null;
			IWorkbenchAdapter adapter = getAdapter(element);
			if (adapter != null) {
				image = UIPlugin.getImage(adapter.getImageDescriptor(element));
			}
			return image;
		}

		private IDeferredWorkbenchAdapter getAdapter(Object adaptable) {

			String adapterTypeName = IDeferredWorkbenchAdapter.class.getName();
			// May load the plug-in that supplies the adapter. It returns null when none exists, so
			// getText falls back to toString and getImage returns null.
			return (IDeferredWorkbenchAdapter)Platform.getAdapterManager().loadAdapter(adaptable, adapterTypeName);
		}

		public String getToolTipText(Object element) {
			if (element instanceof IDescribable) {
				return ((IDescribable)element).getDescription();
			}
			return super.getToolTipText(element);
		}

		/**
		 * Tooltip offset from the cursor in pixels. It appears after 500 ms and stays for 5000 ms.
		 */
		@Override
		public Point getToolTipShift(Object object) {
			return new Point(5, 10);
		}

		@Override
		public int getToolTipDisplayDelayTime(Object object) {
			return 500;
		}

		@Override
		public int getToolTipTimeDisplayed(Object object) {
			return 5000;
		}

		@Override
		public void update(ViewerCell cell) {
			cell.setText(getText(cell.getElement()));
			cell.setImage(getImage(cell.getElement()));
		}

		@Override
		public StyledString getStyledText(Object element) {
			// Plain text with no styles; any decoration is added by the wrapping
			// DecoratingStyledCellLabelProvider.
			return new StyledString(getText(element));
		}
	}

	protected TreeViewer viewer;
	private IPartListener2 partListener;
	private ISelectionListener selectionListener;
	private IAction refreshAction;
	private IHandler commandHandler;
	private IPartListener connectionPartListener;
	private ConnectionServiceListener connectionServiceListener;

	/**
	 * The connection that we are currently showing resources for
	 */
	private ICPSM cpsm;

	private static final String PENDING = Messages.getString("pending"); //$NON-NLS-1$

	private static final Debug debug = new Debug(AbstractResourcesTreeView.class);
	private ExplorerLabelProvider labelProvider;
	protected InternalExplorerTreeContentProvider contentProvider;

	/**
	 * Create the explorer tree, label provider, content provider and actions.
	 */
	public void createPartControl(Composite parent) {
		debug.enter("createPartControl", parent); //$NON-NLS-1$

		// The view starts in the disconnected state until a connection event or an existing
		// connection updates it.
		setContentDescription(CommonMessages.ResourcesView_statusDisconnected);

		Composite gridComposite = new Composite(parent, SWT.NONE);
		gridComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// Zero spacing keeps any subclass bar flush against the tree.
		gridComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(0, 0).create());

		createCompositeBar(gridComposite);
		
		viewer = createTreeViewer(gridComposite);
		// Hash lookup makes element equals and hashCode significant for finding tree items.
		viewer.setUseHashlookup(true);

		contentProvider = createContentProvider();
		viewer.setContentProvider(contentProvider);

		labelProvider = new ExplorerLabelProvider();
		viewer.setLabelProvider(getLabelProvider());

		viewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				// On double-click, open the relevant Active Rule editor, if
				// applicable.
				//
				// Otherwise, perform the default view action for the
				// ICICSObject, if the element is or adapts to one.

				IStructuredSelection selection = (IStructuredSelection)event.getSelection();
				
				// Multi-element and empty selections are ignored.
				if (selection.size() == 1) {
					Object firstElement = selection.getFirstElement();
					// Order matters: an element that is an IWorkbenchAdapter never reaches the
					// ICICSObject branches, even if it also is or adapts to one. Only rule sources
					// and workloads act in this branch; other workbench adapters do nothing.
					if (firstElement instanceof IWorkbenchAdapter || firstElement instanceof IWorkload) {
						if (firstElement instanceof IWLMActiveRuleEditorSource || firstElement instanceof IWorkload) {
							// We can handle a double click on an active rules
							// folder or on a workload
							OpenRelevantActiveRuleEditorAction action = new OpenRelevantActiveRuleEditorAction();
							action.runTriggeredByDoubleClick(event);
						}
					} else if (firstElement instanceof ICICSObject) {
						performDefaultViewAction(event, (ICICSObject) firstElement);
					} else if (Platform.getAdapterManager().hasAdapter(firstElement, ICICSObject.class.getName())) {
						Object object = Platform.getAdapterManager().getAdapter(firstElement, ICICSObject.class);
						// hasAdapter only says an adapter is registered; getAdapter can still
						// return null or an unexpected type, so the result is checked before the
						// cast.
						if (object instanceof ICICSObject) {
							performDefaultViewAction(event, (ICICSObject) object);
						}
						
					}
				}
			}
			
			private void performDefaultViewAction(DoubleClickEvent event, final ICICSObject aCICSObject) {
				BusyIndicator.showWhile(event.getViewer().getControl().getDisplay(), new Runnable() {
					public void run() {
						// We have a ICICSObject type. Double click will open the
						// default view (if there is one)
						UIPlugin.performDefaultViewAction(aCICSObject);
					}					
				});
			}
		});

		// Without this, the viewer never asks the label provider for tooltips.
		ColumnViewerToolTipSupport.enableFor(viewer);

		// makeActions must run first: fillActionBar uses refreshAction, and the handler activation
		// below uses commandHandler.
		makeActions(getViewSite().getWorkbenchWindow());

		fillActionBar(getViewSite().getActionBars());
		addListeners();
		createPopupMenu();

		getViewSite().setSelectionProvider(getSelectionProvider());

		viewer.getTree().addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e)  {
				viewer.getTree().getAccessible().setFocus(ACC.CHILDID_SELF);
				viewer.getTree().getAccessible().selectionChanged();
			}
		});

		viewer.getTree().getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				// Assumes the viewer's selection is a StructuredSelection; an empty one yields a
				// null element.
				StructuredSelection viewerSelection = (StructuredSelection)viewer.getSelection();
				Object selected = viewerSelection.getFirstElement();

				accessibilitySelectionHandling(e, selected);
			}
		});
		
		final IHandlerService handlerService = (IHandlerService)getSite().getService(IHandlerService.class);
		// Binds the workbench File > Refresh command to refresh() for this view's site.
		handlerService.activateHandler(IWorkbenchCommandConstants.FILE_REFRESH, commandHandler);
		
		final IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
		helpSystem.setHelp(viewer.getControl(), getHelpContextID());

		partControlsCreated();
		
		debug.exit("createPartControl"); //$NON-NLS-1$
	}

	@Override
	public String getPartProperty(String key) {
		// Identifies this view's connection category to code that queries the part property.
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.sm.connection"; //$NON-NLS-1$
		} else {
			return super.getPartProperty(key);
		}
	}
	
	protected abstract String getHelpContextID();

	protected ISelectionProvider getSelectionProvider() {
		return viewer;
	}
	
	protected InternalExplorerTreeContentProvider createContentProvider() {
		return new InternalExplorerTreeContentProvider(viewer, getSite());
	}
	
	/**
	 * Creates the popup menu on the view
	 */
	protected void createPopupMenu() {

		MenuManager menuMgr = new MenuManager();
		// The menu is emptied before every display, so fillContextMenu rebuilds it from scratch
		// each time.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});

		Menu popupMenu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(popupMenu);

		// Register this context menu with the platform, so that other components
		// can extend it if they want to
		getSite().registerContextMenu(menuMgr, viewer);
	}

	protected abstract void fillContextMenu(IMenuManager manager);

	protected IBaseLabelProvider getLabelProvider() {
		return new DecoratingStyledCellLabelProvider(new DelegateLabelProvider(labelProvider), PlatformUI.getWorkbench().getDecoratorManager()
				.getLabelDecorator(), null) {
			@Override
			public void update(ViewerCell cell) {
				// Unfortunately for some strange reason the base classes, not
				// just this class, are trying to display a single space (" ").
				if (" ".equals(cell.getText()) || PENDING.equals(cell.getText())) { //$NON-NLS-1$
					cell.setText(""); //$NON-NLS-1$
				}
				super.update(cell);
			}
		};
	}

	/**
	 * This method is intended to be overridden by children if they need to add controls to the view
	 * @param parent parent composite for the bar
	 */
	protected void createCompositeBar(Composite parent) {
	}
	
	/**
	 * This method can be overridden if children need to perform additional tasks (eg dynamically add columns) once the controls have been created
	 * The default implementation does nothing
	 */
	protected void partControlsCreated() {
		
	}
	
	public TreeViewer createTreeViewer(Composite parent) {
		// SWT.VIRTUAL creates tree items lazily as they become visible.
		TreeViewer tv = new TreeViewer(parent, SWT.VIRTUAL | SWT.BORDER);
		final GridData treeData = GridDataFactory.fillDefaults().grab(true, true).create();
		tv.getControl().setLayoutData(treeData);
		return tv;
	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	public void dispose() {
		debug.enter("dispose"); //$NON-NLS-1$
		removeListeners();
		super.dispose();
		debug.exit("dispose"); //$NON-NLS-1$
	}

	protected void makeActions(IWorkbenchWindow window) {

		refreshAction = new Action(Messages.getString("ResourcesTreeView.refreshAction.name")) { //$NON-NLS-1$
			@Override
			public void run() {
				refresh();
			}
		};
		refreshAction.setToolTipText(Messages.getString("ResourcesTreeView.refreshAction.tooltip")); //$NON-NLS-1$

		refreshAction.setImageDescriptor(UIPlugin.IMGD_REFRESH);

		commandHandler = new AbstractHandler() {
			@Override
			public Object execute(ExecutionEvent event) throws ExecutionException {
				refresh();
				return null;
			}
		};
		
	}

	protected void fillActionBar(IActionBars actionBars) {

		IToolBarManager toolBar = actionBars.getToolBarManager();

		fillToolBar(toolBar);
	}
	
	protected void fillToolBar(IToolBarManager toolBar) {
		// appendToGroup needs the "refresh" separator to exist already. "additions" is the group
		// that contributors and subclasses can target.
		toolBar.add(new Separator("refresh")); //$NON-NLS-1$
		toolBar.appendToGroup("refresh", refreshAction); //$NON-NLS-1$
		toolBar.add(new Separator("additions")); //$NON-NLS-1$
	}

	private void addListeners() {

		// This listener is needed as it is the only one that gets told when the
		// editor focus changes
		partListener = new IPartListener2() {

			public void partVisible(IWorkbenchPartReference partRef) {
			}

			public void partOpened(IWorkbenchPartReference partRef) {
			}

			public void partInputChanged(IWorkbenchPartReference partRef) {
			}

			public void partHidden(IWorkbenchPartReference partRef) {
			}

			public void partDeactivated(IWorkbenchPartReference partRef) {
				// getPart(false) avoids restoring a part just to compare it.
				if (partRef.getPart(false) == AbstractResourcesTreeView.this) {
					debug.event("partDeactivated", this, partRef.getPartName()); //$NON-NLS-1$

					// If we get a deactivate event on this view, we should
					// clear the status line.
					clearStatusMessage();
				}
			}

			public void partClosed(IWorkbenchPartReference partRef) {

			}

			public void partBroughtToTop(IWorkbenchPartReference partRef) {
			}

			public void partActivated(IWorkbenchPartReference partRef) {
			}

		};
		debug.event("addListeners", partListener); //$NON-NLS-1$

		getSite().getPage().addPartListener(partListener);

		selectionListener = new ISelectionListener() {
			public void selectionChanged(IWorkbenchPart part, ISelection selection) {
				// We only worry about selections on objects I care about
				if (part.equals(AbstractResourcesTreeView.this)) {
					if (selection instanceof IStructuredSelection) {
						IStructuredSelection structuredSelection = (IStructuredSelection)selection;
						Object firstElement = structuredSelection.getFirstElement();

						debug.event("selectionChanged", selection); //$NON-NLS-1$

						if (firstElement instanceof IDescribable) {
							showStatusMessage(((IDescribable)firstElement).getDescription());
						} else {
							// Non-describable elements clear any previous message.
							showStatusMessage(""); //$NON-NLS-1$
						}
					}
				}
			}
		};

		debug.event("addListeners", selectionListener); //$NON-NLS-1$

		getSite().getPage().addSelectionListener(selectionListener);
		
		addConnectionListener();
	}

	private void addConnectionListener() {
		// Handle connection events
		connectionPartListener = new IPartListener() {

			public void partActivated(IWorkbenchPart part) {
			}

			public void partBroughtToTop(IWorkbenchPart part) {
			}

			public void partClosed(IWorkbenchPart part) {
				if (part == AbstractResourcesTreeView.this) {
					// The service listener is marked stale here rather than removed in
					// removeListeners.
					connectionServiceListener.makeStale();
				}
			}

			public void partDeactivated(IWorkbenchPart part) {
			}

			public void partOpened(IWorkbenchPart part) {
				if (part == AbstractResourcesTreeView.this) {
					// A new listener is created on each open of this view. Connection events can
					// arrive off the UI thread, so work is posted to the display.
					connectionServiceListener = new ConnectionServiceListener() {
						@Override
						public void event(final ConnectionServiceEvent event) {
							// Only events for this view's connection category are handled.
							if ("com.ibm.cics.sm.connection".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
								viewer.getTree().getDisplay().asyncExec(new Runnable() {
									public void run() {
										if (event instanceof ConnectedEvent) {
											connected(event.getConnectable());
										} else if (event instanceof ConnectingEvent) {
											AbstractResourcesTreeView.this.setContentDescription(CommonMessages.ResourcesView_statusConnecting);
										} else if (event instanceof DisconnectedEvent) {
											disconnected(event.getConnectable());
										} else if (event instanceof ExceptionEvent) {
											ExceptionEvent ee = (ExceptionEvent)event;
											// Exception events without an exception are ignored.
											if (ee.getException() != null) {
												exception(event.getConnectable(), ee.getException());
											}
										}
									}
								});
							}
						}
					};

					// The current state is checked first so an already-open connection is shown at
					// once, without waiting for a new ConnectedEvent.
					final IConnectable connectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
					if (connectable != null && connectable.isConnected()) {
						connected(connectable);
					}

					ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
				}
			}
		};
		getSite().getPage().addPartListener(connectionPartListener);
	}

	protected void connected(final IConnectable cpsm) {
		// When we connect, we show the CPSM
		this.cpsm = (ICPSM)cpsm;
		viewer.setInput(cpsm);
		final String description = Messages.getString("ResourcesView.status.connected", this.cpsm.getName()); //$NON-NLS-1$
		setContentDescription(description);
	}

	protected void exception(final IConnectable cpsm, final Exception ex) {
		// Runs synchronously, so the description is set before this method returns.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				AbstractResourcesTreeView.this.setContentDescription(CommonMessages.ResourcesView_statusDisconnected);
			}
		});
	}

	protected void disconnected(IConnectable cpms) {
		// if we disconnect, blank the tree viewer
		viewer.setInput(null);
		this.cpsm = null;
		setContentDescription(CommonMessages.ResourcesView_statusDisconnected);
	}

	private void removeListeners() {

		debug.enter("removeListeners"); //$NON-NLS-1$

		getSite().getPage().removePartListener(partListener);
		getSite().getPage().removeSelectionListener(selectionListener);

		getSite().getPage().removePartListener(connectionPartListener);
	}

	/**
	 * Clears the status line in the action bar which shows description of the current selection.
	 */
	protected void clearStatusMessage() {
		IActionBars actionBars = getViewSite().getActionBars();
		// Both the normal and the error message are cleared, so no stale error remains after the
		// view is deactivated.
		actionBars.getStatusLineManager().setMessage(null);
		actionBars.getStatusLineManager().setErrorMessage(null);
		actionBars.updateActionBars();
	}

	/**
	 * Updates the status line in the action bar with the description of the current selection.
	 * 
	 * @param message a description string, or <code>null</code> if there is no selection or the selection does not have a description
	 */
	protected void showStatusMessage(String message) {
		IActionBars actionBars = getViewSite().getActionBars();
		actionBars.getStatusLineManager().setMessage(message);
		actionBars.updateActionBars();
	}

	/**
	 * Refreshes the current resource
	 */
	protected void refresh() {
		debug.enter("refresh"); //$NON-NLS-1$

		// Setting the input again rebuilds the tree, so children are fetched anew. With no
		// connection, this leaves the tree empty.
		viewer.setInput(cpsm);

		if (cpsm != null) {
			// The description is left unchanged when there is no connection.
			setContentDescription(Messages.getString("ResourcesView.status.connected", cpsm.getName())); //$NON-NLS-1$
		}

		debug.exit("refresh"); //$NON-NLS-1$
	}

	/**
	 * Subclasses should override this and handle the correct selection before passing up to the super
	 *
	 */
	protected void accessibilitySelectionHandling(final AccessibleEvent e, final Object selected) {
		// Nothing to do here
	}

	protected class InternalExplorerTreeContentProvider extends ExplorerTreeContentProvider {
		private InternalExplorerTreeContentProvider(TreeViewer viewer, IWorkbenchPartSite site) {
			super(viewer, site);
		}

		@Override
		protected IDeferredWorkbenchAdapter getAdapter(Object element) {
			// Routing the lookup through the view lets subclasses replace adapter resolution by
			// overriding the view's getAdapter, without subclassing the content provider.
			return AbstractResourcesTreeView.this.getAdapter(element);
		}
		
		/**
		 * Exposes the inherited lookup to the enclosing view, which cannot call super.getAdapter
		 * on this object itself.
		 */
		private final IDeferredWorkbenchAdapter superAdapter(Object element) {
			return super.getAdapter(element);
		}
	}
	
	/**
	 * Returns the deferred adapter for the given element. Subclasses may override this;
	 * by default the content provider's own adapter lookup is used.
	 */
	protected IDeferredWorkbenchAdapter getAdapter(Object element) {
		// The content provider's getAdapter calls back into this method, so this default must
		// reach the inherited lookup through superAdapter; calling contentProvider.getAdapter here
		// would recurse forever. contentProvider is only set in createPartControl, so this must
		// not run before then.
		return contentProvider.superAdapter(element);
	}
}
