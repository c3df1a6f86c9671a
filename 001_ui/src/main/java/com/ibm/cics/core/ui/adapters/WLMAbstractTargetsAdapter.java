/*
 * Presents a workload's targets as one tree node whose raw children are worked out once by a
 * subclass and then reused. The first call to getChildren, getDecoration or the active count fills
 * the children array through getChildrenImpl under a lock, and later calls read that same array.
 * getChildren turns each cached object into a child adapter through
 * convertChildObjectToTargetAdapter and drops those mapped to null. getDecoration counts the
 * cached objects directly, and deferred fetches hand the converted children to the collector in
 * one batch.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTarget;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

public abstract class WLMAbstractTargetsAdapter extends WLMAbstractRuleRelatedAdapter implements IDeferredWorkbenchAdapter, IAdaptableTreeNode, IAdaptable {

	static final String COPYRIGHT = 
	"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	
	
	/**
	 * Raw objects from getChildrenImpl; null until first filled, and never cleared in this class,
	 * so each instance looks its targets up only once.
	 */
	private Object[] children;

	public WLMAbstractTargetsAdapter(IWorkload wlmActiveWorkload) {
		super(wlmActiveWorkload);
	}

	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		collector.add(getChildren(object), monitor);
	}

	public Object[] getChildren(Object o) {
		cacheChildrenIfNotKnown();
		// Capacity is the raw count; objects the subclass maps to null are skipped, so the result
		// can be shorter.
		List<Object> targetsAsAdapters = new ArrayList<Object>(children.length);
		for (Object object : children) {
			Object targetAdapter = convertChildObjectToTargetAdapter(object);
			if (targetAdapter != null) { 
				targetsAsAdapters.add(targetAdapter);
			}
		}
		return targetsAsAdapters.toArray();
	}

	protected abstract Object convertChildObjectToTargetAdapter(Object object); 

	public String getLabel(Object o) {
		return Messages.getString("WorkbenchAdapterFactory.targets"); //$NON-NLS-1$
	}

	/**
	 * @return  The decoration showing the active targets count over the total children count
	 * 
	 */
	public String getDecoration() {
		cacheChildrenIfNotKnown();
		// Example: three cached objects, of which one is an ACTIVE workload target, give "1/3";
		// region definitions, inactive targets and any other cached objects count only in the
		// total.
		return getActiveChildrenCount() + "/" + children.length; //$NON-NLS-1$
	}

	private int getActiveChildrenCount() {
		cacheChildrenIfNotKnown();
		int active = 0;
		for (Object object : children) {
			// Only workload targets can count as active; region definitions and other objects in
			// the cache never do.
			if ((object instanceof IWorkloadTarget) && isWorkloadTargetActive((IWorkloadTarget)object)) {
				active++;
			}
		}
		return active;
	}

	private boolean isWorkloadTargetActive(IWorkloadTarget target) {
		return target.getStatus().equals(IWorkloadTarget.StatusValue.ACTIVE);
	}

	/**
	 * Synchronized so that concurrent callers, such as a deferred fetch and a decoration request,
	 * run getChildrenImpl at most once; a second caller waits and then finds the array filled.
	 */
	private synchronized void cacheChildrenIfNotKnown() {
		if (children == null) {
			children = getChildrenImpl();
		}
	}

	protected abstract Object[] getChildrenImpl(); 

	public boolean isContainer() {
		return true;
	}

	/**
	 * A null rule puts no scheduling constraint on the job that fetches this node's children.
	 */
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	/**
	 * Only property-source and workbench-adapter requests are answered; any other type gives null.
	 */
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapterType) {
		Object adapter = null;
		if (adapterType==IPropertySourceProvider.class) {
			//No property source is offered for this node
			adapter = new IPropertySourceProvider() {
				public IPropertySource getPropertySource(Object object) {
					return null;
				}
			};
		}else if (adapterType==IWorkbenchAdapter.class) {
			adapter = this;
		}
		return adapter;
	}

}
