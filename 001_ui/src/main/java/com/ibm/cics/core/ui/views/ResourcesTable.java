/*
 * Shows one CICS resource type in an SWT table, fed by the connectable of a single connection
 * category. Callers must run init before createControl, because the control code uses the table,
 * sort, preference and filter managers and the site that init stores; opened then listens for
 * connection events. Context, filter, sort and element-type changes all mark the table dirty and
 * call maybeSetInput. maybeSetInput reloads on the UI thread only when a connectable and a base
 * context exist and the view is visible. Each reload builds a context from the base context, then
 * the filters, then the sort, and sets the model for it as viewer input.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.comm.internal.ConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.IModelBasedConnectable;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.internal.PreferenceInvocationHandler;
import com.ibm.cics.core.ui.internal.views.ColumnDataManager;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.explorer.tables.ui.CommonMessages;
import com.ibm.cics.explorer.tables.ui.CopyCICSObjectHelper;
import com.ibm.cics.explorer.tables.ui.IBaseContextProvider;
import com.ibm.cics.explorer.tables.ui.ResourcesModelMessaging;
import com.ibm.cics.explorer.tables.ui.ResourcesTableContentProvider;
import com.ibm.cics.explorer.tables.ui.TableViewContentDescriber;
import com.ibm.cics.explorer.tables.ui.internal.ConnectionStateContextProvider;
import com.ibm.cics.explorer.tables.ui.internal.ContextChangedContextProvider;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.ComplexFilteredContext;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SortOrder;
import com.ibm.cics.sm.comm.context.OrderedContext;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.HandlerEvent;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.handlers.IHandlerActivation;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * This class manages the table, table manager, content provider, menu and 
 * actions for a base CICS resources view. Implements the interfaces between the table
 * and the connection layer.
 */
@SuppressWarnings("restriction")
public class ResourcesTable {

	/**
	 * Makes the Copy command follow the table selection. It is enabled only when rows are selected
	 * and every selected row has a loaded object. The constructor uses tableViewer, so the handler
	 * can only be built after the viewer exists.
	 */
	private final class CopyHandler extends AbstractHandler {

		/**
		 * Each selection change tells the command framework to call isEnabled again, so the Copy
		 * item updates without waiting for a focus change.
		 */
		private final ISelectionChangedListener tableSelectionListener = new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// The flags report that the enabled state may have changed and the handled state
				// has not.
				fireHandlerChanged(new HandlerEvent(CopyHandler.this, true, false));				
			}
		};

		public CopyHandler() {			
			tableViewer.addSelectionChangedListener(tableSelectionListener);
		}

		@Override
		public void dispose() {
			super.dispose();
			tableViewer.removeSelectionChangedListener(tableSelectionListener);
		}

		/**
		 * Two cases give false: an empty selection, and a selection in which the selection
		 * listener found rows that are not loaded yet.
		 */
		public boolean isEnabled() {
			if (tableViewer.getSelection().isEmpty()) {
				return false;
			} else {
			    if (isCurrentSelectionLoaded()) {
			        return true;
			    }
			}
			return false;
		}

		/**
		 * The loaded objects and the row text from the table manager go to the clipboard together,
		 * labelled with the element type's resource table name; handlers return null when they
		 * have no result.
		 */
		public Object execute(ExecutionEvent event) throws ExecutionException {

			IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
			String[][] data = legacyTableManager.getSelectionData();
			CopyCICSObjectHelper.setClipboardContent(getElementTypeService().getElementType().getResourceTableName(), selection, data);
			return null;
		}
	}

	/**
	 * Listeners attach once to this object, so they keep working when the underlying provider is
	 * swapped; each event from the current delegate is sent on as this provider's own.
	 */
	protected final class DelegateBaseContextProvider
	extends com.ibm.cics.explorer.tables.ui.internal.BaseContextProvider {

		private IBaseContextProvider delegate;
		private IBaseContextProvider.Listener listener;

		/**
		 * The delegate must not be null, since it is used at once. The old listener is marked
		 * stale and the old delegate disposed before the new one is wired, so the old source stops
		 * forwarding. The closing notify sends the new delegate's current context straight away
		 * instead of waiting for its first event.
		 */
		public void setDelegate(IBaseContextProvider delegate) {
			if (this.listener != null) {
				this.listener.makeStale();
			}
			if (this.delegate != null) {
				this.delegate.dispose();
			}
			this.delegate = delegate;
			this.delegate.addListener(listener = new IBaseContextProvider.Listener() {
				@Override
				public void event(IBaseContextProvider.ContextChangedEvent event) {
					notifyContextChanged(event.getContext(), event.getDescription());
				}
			});
			notifyContextChanged(delegate.getContext(), delegate.getDescription());			
		}

		@Override
		public IContext getContext() {
			// Before any delegate is set there is no context, so maybeSetInput falls back to
			// showing the description.
			if (delegate == null) {
				return null;
			}
			return delegate.getContext();
		}

		@Override
		public String getDescription() {
			if (delegate == null) {
				// With no delegate, the "no context" message is what maybeSetInput puts in the
				// content area.
				return CommonMessages.ResourcesView_statusNoContext;
			}
			return delegate.getDescription();
		}

		@Override
		public void dispose() {
			if (delegate != null) {
				delegate.dispose();
			}
			super.dispose();
		}
	}

	/**
	 * Static, with an explicit table reference, so that makeStale can drop that reference. After
	 * that, events still queued on the display do nothing.
	 */
	private static class ResourcesTableConnectionServiceListener extends ConnectionServiceListener {
		ResourcesTable table;
		public ResourcesTableConnectionServiceListener(
				ResourcesTable table) {
			this.table = table;
		}

		@Override
		public synchronized void makeStale() {
			super.makeStale();
			this.table = null;			
		}

		@Override
		public void event(ConnectionServiceEvent event) {
			// Events for other connection categories are ignored.
			if (table.connectionCategoryId.equals(event.getConnectionCategoryId())) {
				// Work moves to the display thread because the table methods touch widgets. Inside
				// run the table is checked again, since makeStale may have run after the runnable
				// was queued.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						if (table != null) {
							if (event instanceof ConnectedEvent) {
								table.connected(event.getConnectable());
							} else if (event instanceof ConnectingEvent) {
								table.connecting(event.getConnectable());
							} else if (event instanceof DisconnectingEvent) {
								table.disconnecting(event.getConnectable());
							} else if (event instanceof DisconnectedEvent) {
								table.disconnected(event.getConnectable());
							} else if (event instanceof ExceptionEvent && ((ExceptionEvent) event).getException() != null) {
								table.exception(event.getConnectable(), ((ExceptionEvent) event).getException());
							}
						};
					}
				});
			}
		}
	};

	private static final Debug DEBUG = new Debug(ResourcesTable.class);


	/**
	 * Passed to SortManager as its maximum sort depth.
	 */
	private static final int DEFAULT_MAX_SORT_DEPTH = 1;

	// injected
	private final IElementTypeService elementTypeService;
	/**
	 * Created with the object so the constructor can attach its listener before any real provider
	 * is set with setBaseContextProvider.
	 */
	private final DelegateBaseContextProvider baseContextProvider = new DelegateBaseContextProvider();
	private IWorkbenchPartSite site;
	private IMenuManager menuManager;
	private IToolBarManager toolBarManager;
	private IStatusLineManager statusLineManager;

	// local
	private Composite resourcesAvailableComposite;
	private Composite resourcesTableComposite;
	private TableViewer tableViewer;
	/**
	 * The connectable whose model fills the table, or null when none is attached; connected adopts
	 * a new one only while this is null.
	 */
	private IModelBasedConnectable cpsm;
	private LegacyTableManager legacyTableManager;
	private ResourcesTableContentProvider contentProvider;
	private ResourcesModelMessaging modelMessaging;
	private TableViewContentDescriber contentDescriber;
	private SortManager sortManager;
	private PreferenceService preferenceService;
	private FilterManager filterManager;
	private final IDefaultColumnsProvider defaultColumnsProvider;
	private SortManager.SortListener sortListener;
	private ResourcesTableConnectionServiceListener connectionServiceListener;
	private IAction refreshAction;
	private IAction resetColumnsAction;
	private IAction resetWidthsAction;
	private Menu popupMenu;
	/**
	 * Passed to the table manager and fixed for the table's life.
	 */
	private final boolean multiSelect;
	private final String connectionCategoryId;
	/**
	 * While false, maybeSetInput leaves the input alone; visible(true) triggers the deferred load.
	 */
	private boolean visible;
	/**
	 * Forces a reload even when the viewer already has input; setInput's caller clears it after
	 * loading.
	 */
	private boolean dirty;
	/**
	 * Starts true and is kept up to date by the selection listener; CopyHandler reads it through
	 * isCurrentSelectionLoaded.
	 */
	private boolean currentSelectionIsLoaded = true;

	/**
	 * Any change of base context marks the input dirty and schedules a reload; the listener sits
	 * on the delegating provider, so it survives provider swaps.
	 */
	public ResourcesTable(IElementTypeService elementTypeService, IDefaultColumnsProvider defaultColumnsProvider, String connectionCategoryId, boolean multiSelect) {		
		this.elementTypeService = elementTypeService;
		this.defaultColumnsProvider = defaultColumnsProvider;
		this.connectionCategoryId = connectionCategoryId;
		this.multiSelect = multiSelect;
		getBaseContextProvider().addListener(new IBaseContextProvider.Listener() {
			@Override
			public void event(IBaseContextProvider.ContextChangedEvent event) {
				setDirty();
				maybeSetInput();
			}
		});
	}

	public Composite getComposite() {
		return resourcesTableComposite;
	}

	public IElementTypeService getElementTypeService() {
		return elementTypeService;
	}

	public TableViewer getTableViewer() {
		return tableViewer;
	}

	public SortManager getSortManager() {
		return sortManager;
	}

	public LegacyTableManager getTableManager() {
		return legacyTableManager;
	}

	public FilterManager getFilterManager() {
		return filterManager;
	}

	public PreferenceService getPreferenceService() {
		return preferenceService;
	}

	/**
	 * The given provider is wrapped twice: first in ConnectionStateContextProvider, with the
	 * connection service for this category, then in ContextChangedContextProvider. The outer
	 * wrapper becomes the delegate, which disposes any previous one.
	 */
	public void setBaseContextProvider(IBaseContextProvider baseContextProvider) {
		baseContextProvider = new ConnectionStateContextProvider(connectionCategoryId,
				ConnectionsPlugin.getDefault().getConnectionService(),
				baseContextProvider);
		baseContextProvider = new ContextChangedContextProvider(baseContextProvider);
		getBaseContextProvider().setDelegate(baseContextProvider);
	}

	public DelegateBaseContextProvider getBaseContextProvider() {
		return baseContextProvider;
	}

	public IStatusLineManager getStatusLineManager() {
		return statusLineManager;
	}

	private void setDirty() {
		dirty = true;
	}

	/**
	 * Needs createControl to have created contentDescriber first.
	 */
	public void setContentDescription(String description) {
		contentDescriber.setStatusMessage(description);
	}

	/**
	 * The viewer is created before the listeners, popup menu and actions, because each of them
	 * uses it. makeActions must come before fillBars, which adds refreshAction and the reset
	 * actions to the bars.
	 */
	public void createControl(Composite parent) {

		resourcesTableComposite = new Composite(parent, SWT.NONE);
		// A zero size hint stops the table's preferred size from enlarging the parent, while grab
		// lets the composite fill whatever space it gets.
		resourcesTableComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(0, 0).create());
		resourcesTableComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(0, 0).create());

		contentDescriber = new TableViewContentDescriber(resourcesTableComposite);

		resourcesAvailableComposite = new Composite(resourcesTableComposite, SWT.NONE);
		resourcesAvailableComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// Shows the disconnected message until a connection or a context description replaces it.
		setContentDescription(CommonMessages.ResourcesView_statusDisconnected);

		createTableViewer();
		addListeners();
		createPopupMenu();
		makeActions();		
		fillBars();
	}

	/**
	 * Add listeners for selection on the table
	 * ie for enabling / disabling popup menu
	 */
	private void addListeners() {
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			/**
			 * Disable popup menu if the current selection 
			 * is not the same size as the viewer selection
			 * ie if some rows in selection not loaded (requires further cics query)
			 */
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					// Example: 10 rows are selected in the table but only 7 have objects loaded.
					// The viewer selection is 7, which is less than 10, so the menu is removed, a
					// warning showing 7 and 10 appears and copy is disabled. When all 10 are
					// loaded, the menu and status are restored.
					int viewerSelectionSize = ((IStructuredSelection) selection).size();
					int tableSelectionSize = tableViewer.getTable().getSelection().length;
					if (viewerSelectionSize < tableSelectionSize) {
						DEBUG.event("selectionChanged",this,  viewerSelectionSize, tableSelectionSize);
						tableViewer.getControl().setMenu(null);
						setWarningStatusMessage(NLS.bind(CommonMessages.ResourcesView_popupmenuDisabled, viewerSelectionSize, tableSelectionSize));
						currentSelectionIsLoaded = false;				
					} else {
						DEBUG.event("selectionChanged",this,  viewerSelectionSize, popupMenu);
						DEBUG.event("selectionChanged", event, ((IStructuredSelection) event.getSelection()).getFirstElement());
						tableViewer.getControl().setMenu(popupMenu);
						clearStatusMessage();
						currentSelectionIsLoaded = true;
					}
				}
			}
		});
		// Disposing the table widget also detaches this table from connection events, the context
		// provider and model messaging.
		tableViewer.getTable().addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}

		});
	}

	/**
	 * Returns true if the current selection is the same size as the table viewer selection
	 * otherwise a further cics query would be needed to load selected objects
	 * @return true if current selection is fully loaded from cics
	 */
	public boolean isCurrentSelectionLoaded() {
		return currentSelectionIsLoaded;
	}

	/**
	 * Must run before createControl. The sort, preference and filter managers all wrap the same
	 * table manager, and savePreferences goes to both the preference and filter services.
	 */
	public void init(IWorkbenchPartSite site, IToolBarManager toolBarManager, IMenuManager menuManager, IStatusLineManager statusLineManager, boolean savePreferences) {		
		this.site = site;
		this.toolBarManager = toolBarManager;
		this.menuManager = menuManager;
		this.statusLineManager = statusLineManager;
		// Forces a bordered table whatever parent the manager is given.
		this.legacyTableManager = new LegacyTableManager(multiSelect) {
			@Override
			public TableViewer createTableViewer(Composite parent) {
				return super.createTableViewer(parent, SWT.BORDER);
			}
		};
		this.sortManager = new SortManager(legacyTableManager, DEFAULT_MAX_SORT_DEPTH);
		this.preferenceService = new PreferenceService(legacyTableManager, savePreferences, elementTypeService, defaultColumnsProvider);
		// A change of element type invalidates the sort columns, so the sort is cleared and the
		// data reloaded. The work is posted to the current display if there is one, otherwise to
		// the table's display, which then must already exist.
		elementTypeService.addElementTypeServiceListener(new IElementTypeService.ElementTypeServiceListener() {
			@Override
			public void event(IElementTypeService.Event event) {				
				Display display = Display.getCurrent() != null ? Display.getCurrent() : tableViewer.getTable().getDisplay();
				display.asyncExec(new Runnable() {									
					@Override
					public void run() {												
						updateSortFiltersAndData();
					}
				});
			}
		});

		this.filterManager = new FilterManager(legacyTableManager, elementTypeService, preferenceService, savePreferences, toolBarManager);
		// filterListener is a field initializer, so it is already set when init runs.
		filterManager.addListener(filterListener);
	}

	/**
	 * Returns the plugin's preference store. While a connectable with a live connection is
	 * attached, it instead returns a dynamic proxy, and every IPreferenceStore call passes through
	 * PreferenceInvocationHandler with the id of the plug-in that contributed the connection's
	 * descriptor. Throws if no descriptor can be found, and the descriptor must be a
	 * ConnectionDescriptor for the cast to succeed.
	 */
	protected IPreferenceStore getPreferenceStore() {
		IPreferenceStore store = UIPlugin.getDefault().getPreferenceStore();
		// if the connection is still valid
		if (cpsm != null) {
			IConnection connection = cpsm.getConnection();
			if (connection != null && connection.isConnected()) {
				IConnectionDescriptor connectionDescriptor = getConnectionDescriptor(connection);
				String pluginId = ((ConnectionDescriptor)connectionDescriptor).getElement().getContributor().getName();
				InvocationHandler handler = new PreferenceInvocationHandler(pluginId, store);
				store = (IPreferenceStore) Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class[] { IPreferenceStore.class}, handler);
			}
		}
		return store;
	}

	/**
	 * Returns the connection descriptor associated with the given connection. This is done using the
	 * the configuration id if possible and if not possible, by walking the connections in the category
	 * to find a matching connection class.
	 * 
	 * @param connection
	 *            connection
	 * @return the connection descriptor
	 * @throws RuntimeException
	 *             if a connection descriptor cannot be determined
	 */
	private IConnectionDescriptor getConnectionDescriptor(IConnection connection) {
		// The configuration id is tried first, as it needs no new objects. The class match, which
		// creates one connection per descriptor, is the fallback.
		IConnectionDescriptor descriptor = lookupDescriptorByConfigurationId(connection);
		if (descriptor == null) {
			descriptor = lookupDescriptorByConnectionClass(connection);
		}
		if (descriptor == null) {
			throw new RuntimeException("Could't determine connection descriptor for connection " + connection);
		}
		return descriptor;
	}

	/**
	 * Looks up the descriptor by walking through all of the descriptors in the category and comparing their connection classes
	 * with the given connection.
	 * 
	 * @param connection
	 *            connection
	 * @return matching descriptor, or null if none
	 */
	private IConnectionDescriptor lookupDescriptorByConnectionClass(IConnection connection) {
		// Returns the first descriptor whose freshly created connection has exactly the same
		// runtime class as the given one. Descriptors that fail to create a connection are logged
		// and skipped. An unknown category gives null.
		IConnectionCategory category = ConnectionRegistry.getConnectionRegistry().getConnectionCategory(connectionCategoryId);
		if (category != null) {
			for (IConnectionDescriptor descriptor : category.getConnections()) {
				try {
					IConnection testConnection = descriptor.createConnection();
					if (testConnection.getClass().equals(connection.getClass())) {
						return descriptor;
					}
				} catch (ConnectionException e) {
					DEBUG.warning("lookupDescriptorByConnectionClass", "Couldn't load connection for descriptor: " + descriptor.getId(), e);
				}
			}
		}
		return null;
	}

	/**
	 * Looks up the descriptor through the connection profile registered for the configuration id
	 * of the given connection.
	 * 
	 * @param connection
	 *            connection
	 * @return matching descriptor, or null if none determinable
	 */
	private IConnectionDescriptor lookupDescriptorByConfigurationId(IConnection connection) {
		// A null profile for the configuration id gives null, so the caller falls back to the
		// class match.
		@SuppressWarnings("deprecation")
		ConnectionProfile profile = ConnectionsPlugin.getDefault().getConnectionManager().getConnectionProfile(connection.getConfiguration().getID());
		return profile !=null ? profile.getConnectionDescriptor() : null;
	}


	/**
	 * The first connectable is adopted only while none is attached. Its GET permission on the
	 * element type decides between an unavailable message and wiring the sort listener. A second
	 * check, against the base context with an empty complex filter, tells the filter manager
	 * whether complex filters may be offered.
	 */
	public void connected(IConnectable cpsm) {
		DEBUG.enter("connected", this, cpsm);
		if (this.cpsm == null) {
			this.cpsm = (IModelBasedConnectable) cpsm;
			boolean resourceAvailable = this.cpsm.checkPermission(ICICSOperation.GET, elementTypeService.getElementType());
			// The argument must be an IModelBasedConnectable, since it is cast without a check.
			boolean supportsComplexFilters = this.cpsm.checkPermission(ICICSOperation.GET, getElementTypeService().getElementType(), new ComplexFilteredContext(getBaseContextProvider().getContext(), FilterExpression.NULL));


			if (!resourceAvailable) {
				setContentDescription(CommonMessages.ResourcesView_statusResourceUnavailable);
			} else {
				sortListener = new SortListener();
				sortManager.addListener(sortListener);

				filterManager.setComplexFiltersSupported(supportsComplexFilters);
			}
			// Called even when the resource is unavailable; setInput checks access again before
			// loading anything.
			maybeSetInput();
		}

		// Runs after cpsm is set, so getPreferenceStore can return the connection-specific proxy
		// for column data.
		updateColumnDataManager();
		tableViewer.getTable().getParent().layout();
		DEBUG.exit("connected");
	}

	/**
	 * Exceptions reported for the connection are not acted on here.
	 */
	public void exception(IConnectable cpsm, Exception ex) {

	}

	/**
	 * Never vetoes, so setCPSM always goes on to switch connectables.
	 */
	public boolean disconnecting(IConnectable cpsm) {
		return false;
	}

	/**
	 * Acts only when the given connectable is the attached one. Filter actions are disabled and
	 * the input cleared before cpsm is dropped. Removing the sort listener means a later connected
	 * call can add it back without duplicates.
	 */
	public void disconnected(IConnectable cpsm) {
		DEBUG.enter("disconnected", this, cpsm);
		updateColumnDataManager();

		if (cpsm != null && cpsm.equals(this.cpsm)) {
			filterManager.disableActions();
			tableViewer.setInput(null);
			this.cpsm = null;
			sortManager.removeListener(sortListener);
			tableViewer.setSelection(StructuredSelection.EMPTY);
		}
		DEBUG.exit("disconnected");
	}

	public void connecting(IConnectable cpsm) {

	}

	/**
	 * False when nothing is attached or the connectable reports it is disconnected. Otherwise GET
	 * permission is checked against the context, or against the element type alone when the
	 * context is null.
	 */
	private boolean isConnectedWithAccess(IContext context) {
		if (cpsm == null || !cpsm.isConnected()) {
			return false;
		}

		if (context != null) {
			return cpsm.checkPermission(ICICSOperation.GET, elementTypeService.getElementType(), context);
		} else {
			return cpsm.checkPermission(ICICSOperation.GET, elementTypeService.getElementType());
		}
	}

	/**
	 * Only FilterChangedEvent reloads data; other filter events are just traced.
	 */
	private final FilterManager.FilterListener filterListener = new FilterManager.FilterListener() {
		@Override
		public void event(FilterManager.FilterEvent event) {
			DEBUG.enter("FilterListener.event", event);
			if (event instanceof FilterManager.FilterChangedEvent) {
				setDirty();
				maybeSetInput();
			}
			DEBUG.exit("FilterListener.event");
		}
	};

	/**
	 * The Copy handler is activated when the table gains focus and deactivated when it loses
	 * focus, so the workbench Copy command reaches this table only while it has focus. Needs site,
	 * statusLineManager and preferenceService from init.
	 */
	private void createTableViewer() {
		tableViewer = legacyTableManager.createTableViewer(resourcesAvailableComposite);
		updateColumnDataManager();
		contentProvider = new ResourcesTableContentProvider(tableViewer, site);
		tableViewer.setContentProvider(contentProvider);

		modelMessaging = new ResourcesModelMessaging(tableViewer.getTable().getDisplay(), statusLineManager, contentDescriber);
		final CopyHandler copyHandler = new CopyHandler();
		final IHandlerService handlerService = (IHandlerService)site.getService(IHandlerService.class);					
		tableViewer.getTable().addFocusListener(new FocusListener() {
			private IHandlerActivation handlerActivation;
			public void focusLost(FocusEvent e) {					
				if (handlerActivation != null) {
					handlerService.deactivateHandler(handlerActivation);
					handlerActivation = null;
				}
			}
			public void focusGained(FocusEvent e) {					
				handlerActivation = handlerService.activateHandler(ActionFactory.COPY.getCommandId(), copyHandler);	
			}
		});
	}

	private void updateColumnDataManager() {
		preferenceService.setColumnDataManager(new ColumnDataManager(this.getPreferenceStore()));
	}

	protected IModelBasedConnectable getCPSM() {
		return this.cpsm;
	}

	/**
	 * Replays the full disconnect and connect sequence. disconnecting never vetoes here, so this
	 * always returns true. A null current connectable makes disconnected do no more than refresh
	 * column data.
	 */
	public boolean setCPSM(IModelBasedConnectable cpsm) {
		if (!disconnecting(getCPSM())) {
			disconnected(getCPSM());
			connecting(cpsm);
			connected(cpsm);
		} else {
			return false;
		}
		return true;
	}

	/**
	 * The decision is made later on the UI thread, using state as it stands then. Example: a
	 * filter change while hidden sets dirty and does nothing else. A later visible(true) finds
	 * dirty still set and reloads. Without a connectable or context, the provider's description is
	 * shown instead.
	 */
	public void maybeSetInput() {
		if (tableViewer != null) {
			tableViewer.getControl().getDisplay().asyncExec(new Runnable() {
				public void run() {
					if (cpsm != null && baseContextProvider.getContext() != null) {
						if (visible) {
							Object oldInput = tableViewer.getInput();
							// A first load happens even when nothing changed; after that, only a
							// dirty flag causes a reload.
							if (oldInput == null || dirty) {
								DEBUG.event("maybeSetInput", this);
								clearStatusMessage();
								setInput();								
								dirty = false;
								filterManager.enableActions();
							}
						}
					} else if (baseContextProvider.getDescription() != null) {
						setContentDescription(baseContextProvider.getDescription());
					}
				}
			});
		}
	}

	/**
	 * A null base gives null, and a null list is rejected. Each sort id must be an ICICSAttribute,
	 * or the whole call fails. Example: one SortData on an attribute with CICS name N, descending,
	 * gives OrderedContext(base, [SortOrder(N, descending)]). An empty list returns the base
	 * unchanged.
	 */
	protected IContext applySort(List<SortManager.SortData> sortDatas, IContext baseContext) {
		if (baseContext == null) {
			return null;
		}
		if (sortDatas == null) {
			throw new IllegalArgumentException("Sort data is null");
		}
		List<SortOrder> sortOrders = new ArrayList<SortOrder>();

		if (!sortDatas.isEmpty()) {
			for (SortManager.SortData sortData : sortDatas) {
				if (!(sortData.getId() instanceof ICICSAttribute<?>)) {
					throw new IllegalArgumentException("ID not an instance of ICICSAttribute");
				}
				ICICSAttribute<?> attribute = (ICICSAttribute<?>) sortData.getId();
				sortOrders.add(new SortOrder(attribute.getCicsName(), sortData.getDirection()));
			}
			return new OrderedContext(baseContext, sortOrders);
		} else {
			return baseContext;
		}
	}

	/**
	 * Filters are applied first. Any filters the manager ignored produce a status warning and a
	 * log entry, though the remaining filters still apply. The sorted context is used only when
	 * the connectable allows GET on it; otherwise the unsorted filtered context is loaded.
	 */
	private void setInput() {
		IContext context = filterManager.applyFilters(baseContextProvider.getContext());
		String filterErrorMessage = filterManager.getIgnoredFiltersMessage();

		if (!filterErrorMessage.isEmpty()) {
			setWarningStatusMessage(filterErrorMessage);
			ViewHelper.log(new Status(IStatus.WARNING, "com.ibm.cics.core.ui", filterErrorMessage));
		}

		IContext sortedContext = applySort(sortManager.getSortData(), context);
		if (cpsm.checkPermission(ICICSOperation.GET, elementTypeService.getElementType(), sortedContext)) {
			context = sortedContext;
		}

		if (context != null && isConnectedWithAccess(context)) {
			IResourcesModel model = getInput(cpsm, context);
			// Model messaging is attached before the model becomes input, so messages raised
			// during the load reach the status line.
			modelMessaging.attachTo(model, elementTypeService.getElementType());
			if (!tableViewer.getTable().isDisposed()) {
				tableViewer.setInput(model);
			}
		}		
	}

	/**
	 * Overridable hook; by default the attached connectable builds the model for the element type
	 * and context.
	 */
	protected IResourcesModel getInput(IModelBasedConnectable cpsm, IContext context) {
		return cpsm.getModel(elementTypeService.getElementType(), context);
	}

	/**
	 * Clearing the sort also clears the viewer's sort state; the reload then goes through the
	 * usual dirty path.
	 */
	protected void updateSortFiltersAndData() {
		DEBUG.enter("updateViewer", this);
		sortManager.clearSort();
		updateViewerFilterAndData();
		DEBUG.exit("updateViewer");

	}

	protected void updateViewerFilterAndData() {
		setDirty();
		maybeSetInput();
	}

	/**
	 * Both the plain and error message slots are cleared, since either may hold a previous
	 * warning.
	 */
	public void clearStatusMessage() {
		if (statusLineManager != null) {
			statusLineManager.setMessage(null);
			statusLineManager.setErrorMessage(null);
		}
	}
	protected void setStatusMessage(String message) {
		if (statusLineManager != null) {
			statusLineManager.setMessage(message);
		}
	}


	/**
	 * Like setStatusMessage, but with the plugin's warning image; it does nothing when no status
	 * line was given.
	 */
	protected void setWarningStatusMessage(String message) {
		if (statusLineManager != null) {
			statusLineManager.setMessage(UIPlugin.getImage(UIPlugin.IMGD_WARNING), message);
		}
	}

	public IWorkbenchPartSite getSite() {
		return site;
	}

	/**
	 * Vetoes a sort the connectable cannot run. After an accepted sort it marks the input dirty so
	 * the server returns the data in the new order.
	 */
	final class SortListener implements SortManager.SortListener {

		@Override
		public void preSort(List<SortManager.SortData> sortDatas) {

			// Check if we can sort and apply ourself
			boolean allowSort = false;
			// Permission is checked against the ordering alone, over an empty context, not the
			// current filtered one. With no connectable attached, allowSort stays false and every
			// sort is vetoed.
			IContext orderedContext = applySort(sortDatas, new Context(null));

			if (getCPSM() != null) {

				allowSort = getCPSM().checkPermission(ICICSOperation.GET, getElementTypeService().getElementType(),
						orderedContext);
			}

			if (!allowSort) {
				getSortManager().vetoSort();
			}
		}

		@Override
		public void postSort(List<SortManager.SortData> sortDatas) {
			// Queued to the display so the sort manager finishes updating its state before
			// maybeSetInput reads it.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					setDirty();
					maybeSetInput();
				}
			});
		}
	}

	/**
	 * Becoming visible may load input postponed while hidden; becoming hidden only stops further
	 * loads.
	 */
	public void visible(boolean visible) {
		if (visible) {
			this.visible = true;
			maybeSetInput();
		} else {
			this.visible = false;
		}
	}

	/**
	 * The listener is registered before the current connectable is read, so a connection made in
	 * between is not missed. If an event also arrives, connected does not adopt a second
	 * connectable while one is attached.
	 */
	public void opened() {
		IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();
		connectionService.addConnectionServiceListener(connectionServiceListener = new ResourcesTableConnectionServiceListener(this));
		IConnectable cpsm = connectionService.getConnectable(connectionCategoryId);
		if (cpsm != null && cpsm.isConnected()) {
			connected(cpsm);
		}
	}

	/**
	 * Relies on opened having set connectionServiceListener. Making it stale first stops queued
	 * connection runnables from touching the disposed table.
	 */
	private void dispose() {
		connectionServiceListener.makeStale();		
		baseContextProvider.dispose();
		modelMessaging.dispose();
	}

	/**
	 * setRemoveAllWhenShown makes menuAboutToShow rebuild the groups each time the menu opens.
	 * Registering with the site lets other contributions target those group names. popupMenu is
	 * kept so the selection listener can restore it after disabling it.
	 */
	protected void createPopupMenu() {
		MenuManager menuMgr = new MenuManager() {
			@Override
			protected void update(boolean force, boolean recursive) {
				menuAboutToUpdate(this);
				super.update(force, recursive);
			}
		};
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				ResourcesTable.this.menuAboutToShow(manager);
			}
		});
		popupMenu = menuMgr.createContextMenu(tableViewer.getControl());
		tableViewer.getControl().setMenu(popupMenu);

		IWorkbenchPartSite site = getSite();
		if (site != null) {
			site.registerContextMenu(menuMgr, tableViewer);
		}
	}

	/**
	 * Hook called before each menu update; empty by default.
	 */
	protected void menuAboutToUpdate(IMenuManager menuManager) {
	}

	/**
	 * Group order fixes where contributions appear; Copy is the only item added here, in
	 * commonActions, and its enablement comes from CopyHandler.
	 */
	protected void menuAboutToShow(IMenuManager manager) {
		manager.add(new Separator("new")); //$NON-NLS-1$
		manager.add(new Separator("open")); //$NON-NLS-1$
		manager.add(new Separator("actions")); //$NON-NLS-1$
		manager.add(new Separator("commonActions")); //$NON-NLS-1$

		manager.appendToGroup("commonActions", new CommandContributionItem(new CommandContributionItemParameter(
				site, null, ActionFactory.COPY.getCommandId(), SWT.PUSH)));

		manager.add(new Separator("enableActions")); //$NON-NLS-1$
		manager.add(new Separator("availableActions")); //$NON-NLS-1$
		manager.add(new Separator("discardAction")); //$NON-NLS-1$
		manager.add(new Separator("clipboard")); //$NON-NLS-1$
		manager.add(new Separator("additions")); //$NON-NLS-1$
	}

	/**
	 * Needs makeActions to have created refreshAction.
	 */
	public void refresh() {
		refreshAction.run();
	}

	protected void makeActions() {

		this.refreshAction = new RefreshAction(contentProvider, tableViewer);
		this.resetColumnsAction = new ResetColumnsAction(preferenceService);
		this.resetWidthsAction = new ResetWidthsAction(getTableManager());

		// Default selection of a single resource runs its default view action
		final Table table = getTableViewer().getTable();
		// A default selection (double-click or Enter) opens the default view only when exactly one
		// row is selected and its data is a loaded ICICSObject.
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				if (table.getSelectionCount() == 1 && table.getSelection()[0].getData() instanceof ICICSObject) {
					ICICSObject aCICSObject = (ICICSObject) table.getSelection()[0].getData();
					performDefaultViewAction(aCICSObject);
				}
			}
		});
	}

	protected void performDefaultViewAction(final ICICSObject aCICSObject) {
		// A busy cursor shows while the default view action runs on the UI thread.
		BusyIndicator.showWhile(tableViewer.getTable().getDisplay(), new Runnable() {
			@Override
			public void run() {
				UIPlugin.performDefaultViewAction(aCICSObject);
			} 
		});
	}


	/**
	 * Customize columns, refresh and clear sort go into the refresh group in that order, followed
	 * by additions. The filter contributions are refreshed from preferences before the filter
	 * manager fills its group after the filterActions marker.
	 */
	protected void fillToolBar(IToolBarManager toolBar) {
		String refreshGroupName = "refresh";

		toolBar.add(new Separator(refreshGroupName));
		
		//add the customize columns and refresh buttons into the refresh group in the order listed

		ActionContributionItem customizeColumnsItem = new ActionContributionItem(preferenceService.getCustomizeColumnsAction());
		ActionContributionItem refreshItem = new ActionContributionItem(refreshAction);


		toolBar.appendToGroup(refreshGroupName, customizeColumnsItem);
		toolBar.appendToGroup(refreshGroupName, refreshItem);
		toolBar.appendToGroup(refreshGroupName, getSortManager().getClearSortAction());
		toolBar.add(new Separator("additions"));


		toolBar.add(new Separator("filter"));

		filterManager.refreshFilterToolBarContributionsFromPreferences();
		toolBar.add(new GroupMarker("filterActions"));
		filterManager.fillToolBar(toolBar);

	}

	/**
	 * Subclasses add items through addExtraContributions, which places them between the column
	 * actions and the filter menu.
	 */
	protected void fillMenu(IMenuManager menu) {
		menu.add(getSortManager().getClearSortAction());
		menu.add(refreshAction);
		menu.add(new Separator());
		menu.add(resetColumnsAction);
		menu.add(resetWidthsAction);
		menu.add(preferenceService.getCustomizeColumnsAction());

		addExtraContributions(menu);

		menu.add(new Separator());
		menu.add(filterManager.createFilterMenu());
	}

	protected void addExtraContributions(IMenuManager menu) {
		return;
	}

	/**
	 * Uses the managers given to init and the actions from makeActions.
	 */
	protected void fillBars() {
		fillMenu(menuManager);
		fillToolBar(toolBarManager);
	}
}
