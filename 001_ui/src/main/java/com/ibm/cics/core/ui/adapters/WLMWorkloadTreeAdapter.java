package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.core.model.WorkloadType;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.decorators.LazyQueryCompositeImageDescriptor;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * Workbench adapter for the workload tree node
 * 
 * The adapter is attached to the CICSplex.
 * The WLM Workload group is a heterogeneous mapping of workloads and workload specifications
 */
public class WLMWorkloadTreeAdapter implements 
  IDeferredWorkbenchAdapter, IAdaptable,IAdaptableTreeNode, IContextProvider  {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(WLMWorkloadTreeAdapter.class);

	private ICICSplex cicsPlex;
	/**
	 * Starts true so the node shows as expandable before checkForChildren has run.
	 */
	private boolean hasChildren = true;
	/**
	 * Set from outside through setErrorState; it only changes the image.
	 */
	private boolean errorState = false;
	
	public WLMWorkloadTreeAdapter(ICICSplex cicsPlex) {
		this.cicsPlex = cicsPlex;
	}

	public String toString() {
		return "IDeferredWorkbenchAdapter[workloadTreeAdapter]"; //$NON-NLS-1$
	}
	
	/**
	 * Returns no children; they are supplied through fetchDeferredChildren.
	 */
	@SuppressWarnings("rawtypes")
	public Object[] getChildren(Object o) {
		return new Object[0];
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
	 */
	public ImageDescriptor getImageDescriptor(Object object) {
		ImageDescriptor imageDescriptor = UIPlugin.IMGD_WORKLOAD_GROUP;
		if (errorState) {
			// The error overlay comes from the workbench's shared images and is composed over the
			// group image.
			ImageDescriptor error = PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_DEC_FIELD_ERROR);
			imageDescriptor = new LazyQueryCompositeImageDescriptor(imageDescriptor, error);
		}
		return imageDescriptor;
	}

	/**
	 * Sets the error state of this element, which is shown as an error overlay on its image.
	 */
	public void setErrorState(boolean error) {
		this.errorState = error;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
	 */
	public String getLabel(Object o) {
		return Messages.getString("WLMWorkloadTreeAdapter.workload_management"); //$NON-NLS-1$
	}

	/**
	 * Return the parent of the specified object, always null.
	 */
	public Object getParent(Object o) {
		return null;
	}

	/**
	 * Runs synchronously and reports no progress. If cancelled, it returns with hasChildren
	 * unchanged. Otherwise hasChildren is reset to false before any query, so a thrown exception
	 * leaves the node as a non-container.
	 */
	public void checkForChildren(IProgressMonitor monitor) throws CICSSystemManagerException {

		/*
		 * No progress reporting, done synchronously
		 */
		if (monitor.isCanceled()) {
			return;
		}
		
		hasChildren = false;

		ICPSM cpsm = ((ICoreObject) cicsPlex).getCPSM();
		
		// Checking for WLM support
		if(!cpsm.checkPermission(ICICSOperation.GET, WorkloadSpecificationType.getInstance())){
			throw new CICSSystemManagerException("CPSM Workload not supported.");
		}
		
		/*
		 * Looking for workloads
		 */
		{
			String resultType = WorkloadType.getInstance().getResourceTableName();
			IContext criteria = new Context(cicsPlex.getName());
			// Counts only, without fetching records. A count above zero for either resource table
			// is enough to make this node a container.
			int count = cpsm.count(resultType, criteria);
			if (count > 0) {
				hasChildren = true;
			} 
		}

		/*
		 * Looking for workload specifications
		 */
		{
			String resultType = WorkloadSpecificationType.getInstance().getResourceTableName();
			IContext criteria = new Context(cicsPlex.getName());
			int count = cpsm.count(resultType, criteria);
			if (count > 0) {
				hasChildren = true;
			} 
		}
	}

	/**
	 * Return the children of the specified object that is a CICSPlex and return to the collector.
	 */
	@SuppressWarnings("unchecked")
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {		
		
		// Both queries are scoped to this CICSplex's name.
		IContext context = new Context(cicsPlex.getName());
		
		ICoreObject coreObject = (ICoreObject)cicsPlex;
		ICPSM cpsm = coreObject.getCPSM();
				
		IWorkload[] activeWorkloads;
		IWorkloadSpecification[] specifications;
		try {
			// Retrieve all Workloads this Plex has associated with it
			activeWorkloads = ((IWorkload[]) cpsm.getDefinitions2(WorkloadType.getInstance(), context));
			debug.event("fetchDeferredChildren", "WorkloadType", Integer.valueOf(activeWorkloads.length)); //$NON-NLS-1$ //$NON-NLS-2$
			
			// Retrieve all workload specifications this Plex has associated with it
			specifications = ((IWorkloadSpecification[]) cpsm.getDefinitions2(WorkloadSpecificationType.getInstance(), context)); 
			debug.event("fetchDeferredChildren", "WorkloadSpecificationType", Integer.valueOf(specifications.length)); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (CICSSystemManagerException e) {
			debug.warning("fetchDeferredChildren", e); //$NON-NLS-1$
			return;
		}
		
		/*
		 * Add the workload specifications for which there is no matching active workload 
		 */	
		List<Object> toAdd = new ArrayList<Object>();
		
		// Active workloads are added first. A specification is then added only when no active
		// workload has the same name, so a workload appears in its active form when there is one.
		collector.add(activeWorkloads, monitor);
		
		for (IWorkloadSpecification workloadSpec : specifications) {
			if (!isWorkloadActive(workloadSpec.getName(), activeWorkloads)) {
				collector.add(workloadSpec, monitor);
			}
		}
		
		collector.add(toAdd.toArray(), monitor);
	}

	/**
	 * Returns true if there exists an active workload which has the same name as the one sent in.
	 * @param workloadName
	 * @param activeWorkloads
	 * @return true if there is a workload which has the same name as the one sent in, false otherwise.
	 */
	private boolean isWorkloadActive(String workloadName, IWorkload[] activeWorkloads) {
		for (IWorkload activeWorkload : activeWorkloads) {
			// Names must match exactly, including case. Each specification scans the whole array,
			// for example 3 specifications against 4 workloads means up to 12 comparisons.
			if (activeWorkload.getName().equals(workloadName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Return true whether this object is an instance of a container.
	 */
	public boolean isContainer() {
		// Reflects the last checkForChildren run, and stays true until the first run.
		return hasChildren;
	}

	/**
	 * Return the scheduling rule associated with the specified object, always null.
	 */
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	/**
	 * Return the adapter for the specified type.
	 */
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapterType) {
		debug.enter("getAdapter", this, adapterType); //$NON-NLS-1$
		Object adapter = null;

		if (adapterType == IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {
				public IPropertySource getPropertySource(Object object) {
					// The property sheet shows nothing for this node.
					return null;
				}
			};
		} else if (adapterType == IWorkbenchAdapter.class) {
			adapter = this;
		}
		
		debug.exit("getAdapter", adapter); //$NON-NLS-1$
		return adapter;
	}

	/**
	 * @return ICPSM
	 */
	public ICPSM getCPSM() {
		// Callers get no CPSM from this node; its own queries use the CICSplex's CPSM.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.IContextProvider#getIContext()
	 */
	public IContext getIContext() {
		// Unscoped context holding only the CICSplex name, the same one the child queries use.
		return new Context(cicsPlex.getName());
	}
}
