package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertyDescriptor;
import com.ibm.cics.explorer.tables.ui.IBaseContextProvider;
import com.ibm.cics.explorer.tables.ui.internal.InternalTablesUIPlugin;
import com.ibm.cics.explorer.tables.ui.internal.SelectionContextProvider;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Base view class for views that show resources in a table.
 * 
 */
public abstract class ResourcesView extends ViewPart {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
		"5655-Y04 " + //$NON-NLS-1$
		"(c) Copyright Example Corp. 2009, 2018 " + //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - "  + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
		"Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	
	/** 
	 * Key under which the IPropertyDescriptor object associated with a
	 * particular table column (if any) is stored as column data.
	 */
	private static final String IPROPERTY_DESCRIPTOR = "org.eclipse.ui.views.properties.IPropertyDescriptor"; //$NON-NLS-1$
	
	@Deprecated
	public static final Integer NO_WIDTH_SPECIFIED = new Integer(-1);
	
	protected ResourcesTable resourcesTable;
	
	private IHandler refreshCommandHandler;
	private IPartListener2 partListener;
	protected static final int COLUMN_WEIGHT = 1;
	protected static final int COLUMN_MIN_WIDTH = 75;
	private static final Debug debug = new Debug(ResourcesView.class);

	/**
	 * Create a new view
	 * @param cicsType
	 */
	public ResourcesView(ICICSType<?> cicsType) {
		// The constructor below calls the overridable createResourcesTable and isMultiSelect
		// before any subclass constructor body runs, so overrides of them must not rely on
		// subclass fields.
		this(new ElementTypeServiceImpl(cicsType));
	}
	
	/**
	 * Create a new view given an element type service
	 * 
	 * @param elementTypeService
	 */
	public ResourcesView(IElementTypeService elementTypeService) {
		// The provider defers the call until the table asks for columns, so a subclass override of
		// getDefaultColumns is used even though it is set up during construction.
		IDefaultColumnsProvider defaultColumnsProvider = new IDefaultColumnsProvider() {
			@Override
			public List<ICICSAttribute<?>> getDefaultColumns() {
				return ResourcesView.this.getDefaultColumns();
			}	
		};

		// Create the ResourcesTable and set up its properties such as multi selection
		resourcesTable = createResourcesTable(elementTypeService, defaultColumnsProvider, isMultiSelect());
		
		// Listen for events from the element type service
		elementTypeService.addElementTypeServiceListener(new IElementTypeService.ElementTypeServiceListener() {

			// Each event from the service replaces the table's base context provider with a new
			// one built from the service's current element type.
			@Override
			public void event(IElementTypeService.Event event) {
				// Rebuild the base context provider for the changed element type service
				resourcesTable.setBaseContextProvider(createBaseContextProvider());
			}
		});
	}

	/**
	 * Create the actual resources table using the default connection category.
	 * Subclasses wishing to use other categories of connection should override
	 * {@link #createResourcesTable(IElementTypeService, IDefaultColumnsProvider, String, boolean)}.
	 * 
	 * @param elementTypeService  The Element type
	 * @param defaultColumnsProvider  
	 * @param multiSelect Specify whether MultiSelect is allowed
	 * @return The new ResourcesTable
	 */
	private ResourcesTable createResourcesTable(IElementTypeService elementTypeService,
			IDefaultColumnsProvider defaultColumnsProvider,
			boolean multiSelect) {
		// The category id here and in getPartProperty have to stay the same.
		return createResourcesTable(elementTypeService, defaultColumnsProvider, "com.ibm.cics.sm.connection", multiSelect); //$NON-NLS-1$
	}
	
	/**
	 * Create a ResourcesTable given the category of connection the table is used with.
	 * @param elementTypeService The element type
	 * @param defaultColumnsProvider 
	 * @param connectionCategoryId The category id of the connection
	 * @param multiSelect Specify whether MultiSelect is allowed
	 * @return The new ResourcesTable
	 */
	protected ResourcesTable createResourcesTable (IElementTypeService elementTypeService,
			IDefaultColumnsProvider defaultColumnsProvider,
			String connectionCategoryId,
			boolean multiSelect) {
		return new ResourcesTable(elementTypeService, defaultColumnsProvider, connectionCategoryId, multiSelect);
	}
	
	/**
	 * Create the object that supplies the base context, i.e. the context of the 
	 * resource that is to appear in the view.  For example this gives the region 
	 * context for a region objects view.
	 * 
	 * @return The context provider
	 */
	protected IBaseContextProvider createBaseContextProvider() {
		return new SelectionContextProvider(InternalTablesUIPlugin.getDefault().getNavigationProvider(), resourcesTable.getElementTypeService().getElementType(), this);
	}
	
	ICICSType<?> getElementType() {
		return resourcesTable.getElementTypeService().getElementType();
	}
	
	/**
	 * Returns the type of context supported by the view/CICS Object such as region
	 * or connection.
	 * @return the type of context supported by the view.
	 */
	protected Class<? extends IContext> getContextType() {
		return IContext.class;
	}

	@Override
	@SuppressWarnings("restriction")
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		debug.enter("init", this, site);
		// Builds the context provider only now, after super.init, and it depends on
		// resourcesTable, which the constructor has already set.
		resourcesTable.setBaseContextProvider(createBaseContextProvider());

		// Uses the part title as the tooltip.
		setTitleToolTip(getTitle());
		
		// Get hold of the action bar so we can make a proxy
		final IActionBars actionBars = getViewSite().getActionBars();
		final IToolBarManager actionBarsManager = actionBars.getToolBarManager();
		
		// Make a proxy of the toolbar manager that also asks the action bars to update
		// every time the toolbar updates itself, as the IToolBarManager interface doesn't
		// provide access to the action bars.
		IToolBarManager toolBarManager = (IToolBarManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IToolBarManager.class}, new InvocationHandler() {
			public Object invoke (Object proxy, Method method, Object[] args) throws Throwable {
				// Every call, including equals, hashCode and toString, is forwarded to the real
				// toolbar manager first, so the proxy behaves like it and returns its results.
				Object toReturn = method.invoke(actionBarsManager, args);
				// Matched by name only, so both update(boolean) and any other method called update
				// also refresh the action bars, after the toolbar has updated itself.
				if ("update".equals(method.getName())) { //$NON-NLS-1$
					actionBars.updateActionBars();
				}
				return toReturn;
			}
		});

		// Init the table
		resourcesTable.init(
				site,
				toolBarManager, 
				site.getActionBars().getMenuManager(),
				site.getActionBars().getStatusLineManager(),
				!isSecondaryView());
		
		refreshCommandHandler = new AbstractHandler() {
			public Object execute (ExecutionEvent event) throws ExecutionException {
				resourcesTable.refresh();
				return null;
			}
		};
		
		IHandlerService handlerService = (IHandlerService) getSite().getService(IHandlerService.class);
		// Activated through this part's site, so the standard refresh command reaches this table
		// only while the view is the active part.
		handlerService.activateHandler("org.eclipse.ui.file.refresh", refreshCommandHandler); //$NON-NLS-1$
		debug.exit("init");
	}
	
	/**
	 * Returns the ResourcesTable associated with the view
	 * @return the ResourcesTable of this view
	 */
	public ResourcesTable getResourcesTable() {
		return resourcesTable;
	}

	/**
	 * A non-null secondary id means this is an additional instance of the view; init passes the
	 * negation of this to the table.
	 */
	private boolean isSecondaryView() {
		if (getViewSite().getSecondaryId() != null) {
			return true;
		}
		return false;
	}

	public String toString() {
		return getClass().getName() + "[" + resourcesTable.getElementTypeService().getElementType() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Get the default columns that should form part of the table's initial display 
	 * 
	 * @return List of Objects describing the default columns
	 */
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		ICICSType<?> type = resourcesTable.getElementTypeService().getElementType();
		String cicsNameOfNameAttribute = type.getNameAttribute();
		ICICSAttribute<?> attribute = type.findAttributeByCicsName(cicsNameOfNameAttribute);
		// Returns a fixed-size one-element list, so callers cannot add to or remove from it.
		return Arrays.asList(attribute);
	}

	
	/**
	 * Get the list of the currently displayed columns descriptors in the order they are displayed 
	 * 
	 * @return List of descriptors of the displayed columns
	 */
	public List<ICICSObjectPropertyDescriptor> getCurrentColumnData() {
		TableColumn[] columns = resourcesTable.getTableViewer().getTable().getColumns();
		// Holds creation indices in display order; for example [2, 0, 1] means the third column
		// created is shown first.
		int[] order = resourcesTable.getTableViewer().getTable().getColumnOrder();
		List<ICICSObjectPropertyDescriptor> columnDescriptors = new ArrayList<ICICSObjectPropertyDescriptor>(columns.length);
		for (int columnNumber : order) {
			IPropertyDescriptor descriptor = (IPropertyDescriptor)columns[columnNumber].getData(IPROPERTY_DESCRIPTOR);
			// Columns whose data is null or not an ICICSObjectPropertyDescriptor are logged and
			// left out, so the list can be shorter than the column count.
			if (descriptor instanceof ICICSObjectPropertyDescriptor) {
				columnDescriptors.add((ICICSObjectPropertyDescriptor)descriptor);
			} else {
				debug.warning("getCurrentColumnData", "Column didn't contain IPropertyDescriptor data: " + columns[columnNumber]); //$NON-NLS-1$  //$NON-NLS-2$
			}
		}
		return columnDescriptors;
	}

	/**
	 * Request a sort for requested column
	 * @param sortColumnDescriptor descriptor of the column to be sorted
	 * @return the result of the sort manager's sort request
	 */
	public boolean requestSort(ICICSObjectPropertyDescriptor sortColumnDescriptor) {
		// Sorting is requested by the descriptor's id; a null descriptor throws a
		// NullPointerException.
		return resourcesTable.getSortManager().requestSort(sortColumnDescriptor.getId());
	}

	/**
	 * This method returns the current sort data of the table's sort manager.
	 * 
	 * @return List<SortData> the sort data
	 */
	public List<SortManager.SortData> getSortData() {
		return resourcesTable.getSortManager().getSortData();
	}
	
	/**
	 * Clear the current sort of the table.
	 */
	public void clearSort() {
		resourcesTable.getSortManager().clearSort();
	}
	
	/**
	 * Sets the part name of this view.
	 * @param title
	 */
	public void setViewName(String title) {
		setPartName(title);
	}

	void setCurrentColumnData(List<ICICSAttribute<?>> attributes) {
		resourcesTable.getTableManager().setColumns(attributes);
	}

	public ICICSType<?> getCICSType() {
		return resourcesTable.getElementTypeService().getElementType();
	}

	public void createPartControl(Composite parent) {
		debug.enter("createPartControl", this, parent); //$NON-NLS-1$
		resourcesTable.createControl(parent);
		// Must follow createControl, because the table viewer used as the selection provider
		// exists only after it.
		getViewSite().setSelectionProvider(resourcesTable.getTableViewer());
		addListeners(resourcesTable.getTableViewer());
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());
		debug.exit("createPartControl"); //$NON-NLS-1$
	}

	public void setContentDescription(String description) {
		resourcesTable.setContentDescription(description);
	}

	protected abstract String getHelpContextId();

	public void setFocus() {
		resourcesTable.getTableViewer().getControl().setFocus();
	}
	
	/**
	 * Set whether the table should be allow multi-select
	 * 
	 * @return <code>true</code> if multiSelect allowed
	 */
	protected boolean isMultiSelect() {
		return true;
	}
	
	protected void addListeners(StructuredViewer viewer) {
		debug.enter("addListeners", this, viewer); //$NON-NLS-1$
		// The part listener is added only at the end of this method and sees only later events, so
		// the initial opened and visible state is set directly here.
		resourcesTable.opened();

		resourcesTable.visible(true);
		
		partListener = new  IPartListener2() {
			public void partActivated(IWorkbenchPartReference partRef) {
				// The listener is registered for the whole window, so every callback ignores
				// events for other parts; getPart(false) does not restore a part that has not been
				// created yet.
				if (partRef.getPart(false) == ResourcesView.this) {
					debug.event("partActivated", ResourcesView.this, partRef.getPartName()); //$NON-NLS-1$
					resourcesTable.maybeSetInput();
				}
			}
			public void partBroughtToTop(IWorkbenchPartReference partRef) {
				// not interested in this event
			}
			public void partClosed(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == ResourcesView.this) {
					if (com.ibm.cics.core.ui.Debug.DEBUG_SELECTION) {
						debug.event("partClosed()", "partRef=" + partRef.getPartName());  //$NON-NLS-1$//$NON-NLS$
					}
					// closed() removes this listener, so a subclass overriding closed must call
					// super or the listener stays registered.
					closed();
				}
			}
			public void partDeactivated(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == ResourcesView.this) {
					debug.event("partDeactivated", ResourcesView.this, partRef.getPartName()); //$NON-NLS-1$
					resourcesTable.clearStatusMessage();
				}
			}
			public void partHidden(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == ResourcesView.this) {
					debug.event("partHidden", ResourcesView.this, partRef.getPartName()); //$NON-NLS-1$
					resourcesTable.visible(false);
				}
			}
			public void partInputChanged(IWorkbenchPartReference partRef) {
			}
			public void partOpened(IWorkbenchPartReference partRef) {
			}
			public void partVisible(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false) == ResourcesView.this) {
					debug.event("partVisible", ResourcesView.this, partRef.getPartName()); //$NON-NLS-1$
					resourcesTable.visible(true);
				}
			}
		};
		getSite().getPage().getWorkbenchWindow().getPartService().addPartListener(partListener);
		debug.exit("addListeners"); //$NON-NLS-1$
	}

	protected void removeListeners() {
		// Removal goes through the part service of the window the listener was added to.
		IWorkbenchWindow activeWorkbenchWindow = getSite().getPage().getWorkbenchWindow();
		if (activeWorkbenchWindow != null) {
			IPartService partService = activeWorkbenchWindow.getPartService();
			partService.removePartListener(partListener);
		}
		
	}
	
	/**
	 * Subclass hook to allow extra work to occur when the part is closed
	 */
	protected void closed() {
		removeListeners();
	}

	/**
	 * Schedules the job through the site's progress service.
	 */
	protected void schedule(Job job) {
		// Scheduled with no delay and with the half-busy cursor shown on the view while the job
		// runs.
		IWorkbenchSiteProgressService siteService = (IWorkbenchSiteProgressService)getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(job, 0L, true);
	}

	/**
	 * Disables sorting just for the Gateways and Connections views.
	 * @return  a boolean to identify if force disable is required.
	 */
	protected boolean forceDisableSortRequired() {
		String implName = getClass().getCanonicalName();
		// Compared by canonical class name, so subclasses of these two views do not match, and
		// renaming either class ends the match without a compile error.
		if ("com.ibm.ctg.ui.views.GatewaysView".equals(implName) || //$NON-NLS-1$
				"com.ibm.ctg.ui.views.ConnectionsView".equals(implName)) { //$NON-NLS-1$
			return true;
		}
		return false;
    }

	public IContext getContext() {
		return resourcesTable.getBaseContextProvider().getContext();
	}
	
	@Override
	public String getPartProperty(String key) {
		// Gives the same category id that the default createResourcesTable passes to the table; a
		// subclass that creates its table with another category needs to override this as well.
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.sm.connection";
		}
		return super.getPartProperty(key);
	}
	
	/**
	 * Sets the sort column of the table.
	 * 
	 * @param table
	 * @param id
	 * @param direction
	 */
	protected void setSortColumn (Table table, Object id, boolean direction) {
		resourcesTable.getTableManager().setSortColumn(id, direction);
	}
	
}
