/*
 * Opens a table view listing the bundles deployed for one selected management part, usable both as
 * a menu action delegate and as a command handler. selectionChanged records the part and builds a
 * scope from the part's context, then schedules a background job that looks up region group
 * definitions matching the part's region type and narrows the scope to the first group found. run
 * finds or creates a bundle table filtered on the part's id and opens it. The volatile context
 * field is shared between the job and the view's context provider, so the view sees the narrowed
 * scope once the job finishes.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.explorer.tables.DefaultTableRegistry;
import com.ibm.cics.explorer.tables.TablesPlugin;
import com.ibm.cics.explorer.tables.internal.AllTableDefaults;
import com.ibm.cics.explorer.tables.model.FilterOperator;
import com.ibm.cics.explorer.tables.model.FilterSetting;
import com.ibm.cics.explorer.tables.model.Table;
import com.ibm.cics.explorer.tables.model.util.TablesHelper;
import com.ibm.cics.explorer.tables.ui.TableView;
import com.ibm.cics.explorer.tables.ui.internal.BaseContextProvider;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Action to show all bundles for a management part
 */
public class ShowBundlesForManagementPartAction implements IActionDelegate, IHandler {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(ShowBundlesForManagementPartAction.class.getPackage().getName());

	/**
	 * The currently selected management part
	 */
	private IManagementPart part;
	
	/**
	 * Written by selectionChanged and by the background job, and read by run and by the view's
	 * context provider on other threads; volatile makes each new value visible to them.
	 */
	private volatile ScopedContext context;

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		Debug.enter(logger, getClass().getName(), "run", this);
		
		// Nothing opens until a selection has supplied both a management part and a context.
		if (part!=null && context!=null) {
			try {
				// The title is built from the bundle ID and its major, minor and micro versions,
				// and doubles as the lookup key for the table, so one table is shared by every
				// part with the same bundle identity and version.
				String tableName = NLS.bind(CloudMessages.ShowBundlesForManagementPartAction_viewTitle, new Object[]{part.getBundleID(), part.getBundleMajorVersion(), part.getBundleMinorVersion(), part.getBundleMicroVersion()});
				Table table = DefaultTableRegistry.getTableWithName(TablesPlugin.getDefault().getDefaultRegistry().getTables(), tableName);
				// A table is created and registered only the first time a given title is seen;
				// after that the registered table is reused.
				if (table==null) {
					table = AllTableDefaults.createDefaultTable(null, tableName, BundleType.getInstance());
					// Limits the rows to bundles whose MGMTPART attribute equals the part's id.
					FilterSetting filterSetting = TablesHelper.createFilterSetting(part.getId(), BundleType.MGMTPART, FilterOperator.EQ);
					table.getFilterSettings().add(filterSetting);
					table.setExpanded(true);
					// The table returned by the registry is kept, because its id is the view id
					// passed to showView below.
					table = TablesPlugin.getDefault().getDefaultRegistry().createNewTable(table);
				}
				IViewPart viewPart = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(table.getId());
				TableView tableView = TableView.getTableViewForIWorkbenchPart(viewPart);
				// The provider reads the field each time it is asked, not a copy taken now, so a
				// region group scope set later by the job still reaches the view.
				tableView.setBaseContextProvider(new BaseContextProvider() {
					public IContext getContext() {
						return context;
					}
				});
				
			} catch (PartInitException e) {
				Debug.error(logger, getClass().getName(), "run", e);
			}
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		
		// The instanceof test is already false for null.
		if (selection!=null && selection instanceof IStructuredSelection) {
			IStructuredSelection sSelection = (IStructuredSelection) selection;
			// Only a single selected element is handled; any other selection leaves the previous
			// part and context unchanged.
			if (sSelection.size()==1) {
				final Object object = sSelection.getFirstElement();
				if (object instanceof IManagementPart) {
					part = (IManagementPart) object;
				}
				if (object instanceof ICoreObject) {
					IPrimaryKey key = (IPrimaryKey) ((ICoreObject)object).getAdapter(IPrimaryKey.class);
					if (key != null) {
						// Starts without a region group, so run can proceed at once while the job
						// is still running.
						context = new ScopedContext(key.getContext(), null);
						// Kept so the job can tell whether a newer selection has replaced the
						// context before it writes back.
						final ScopedContext partContext = context;
						final FilteredContext filteredContext = new FilteredContext(context);
						// set the filter context's REGIONTYPE attribute to be the regiontype of the management part
						filteredContext.setAttributeValue(CICSRegionGroupDefinitionType.REGIONTYPE, part.getRegionType());
						
						// Queries CPSM off the calling thread, since getDefinitions2 contacts the
						// system manager.
						Job contactCPSM = new Job(CloudMessages.pending) {
							protected IStatus run(IProgressMonitor monitor) {
								try {
									ICPSM cpsm = ((ICoreObject)object).getCPSM();
									ICICSRegionGroupDefinition[] regGroups = (ICICSRegionGroupDefinition[]) cpsm.getDefinitions2(CICSRegionGroupDefinitionType.getInstance(), filteredContext);
									// The first region group returned is used, unless another part has
									// been selected since.
									if (regGroups.length > 0 && context == partContext) {
										context = new ScopedContext(partContext.getContext(), regGroups[0].getGroup());
									}
								} catch (CICSSystemManagerException e) {
									// On failure the context keeps its ungrouped scope, and the
									// job still reports OK.
									Debug.error(logger, getClass().getName(), "selectionChanged", e);
								}
								Debug.event(logger, getClass().getName(), "selectionChanged", Status.OK_STATUS);
								return Status.OK_STATUS;
							}	
						};
						contactCPSM.schedule();
	
					}
				}
			}
		}

	}


	public void addHandlerListener(IHandlerListener handlerListener) {}

	public void dispose() {}

	/**
	 * Runs the same two steps as the action delegate; the null action is never read. Because the
	 * job is asynchronous, run usually starts with the ungrouped context.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getActiveMenuSelection(event);
		selectionChanged(null, selection);
		run(null);
		return null;		
	}

	/**
	 * Always reports handled and enabled, so the command is never greyed out.
	 */
	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {	}

	public boolean isEnabled() {
		return true;
	}

}
