/*
 * Presents one CICS region definition as a leaf node under a targets adapter in the workload tree.
 * WLMRuleTargetsAdapter.convertChildObjectToTargetAdapter creates these nodes. The parent adapter
 * passed in supplies the CPSM connection and the editor input, and getParent returns it. The node
 * shows the region's name with a fixed image and the fixed "UNAVAILABLE" decoration, whatever
 * state the region is in. Its properties come from the region definition. Its context narrows the
 * active workload's base context to the region name.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * Represents a CICS region in a target group in the TreeView 
 */
public class WLMRuleRegionDefinitionAdapter extends WLMAbstractRuleRelatedAdapter 
implements IAdaptableTreeNode, IAdaptable, IDeferredWorkbenchAdapter, IDecoratableWLMAdapter, IContextProvider {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * This is the decoration text for every region-definition node, because getDecoration returns
	 * it without looking at the region.
	 */
	private static final String WORKLOAD_TARGET_UNAVAILABLE = "UNAVAILABLE"; //$NON-NLS-1$
	private ICICSRegionDefinition regionDef;
	/**
	 * This is the parent node. It provides getCPSM and getEditorInputObject and is returned as the
	 * tree parent.
	 */
	private WLMAbstractTargetsAdapter ruleTargetsAdapter;

	/**
	 * @param regionDef {@link ICICSRegionDefinition}
	 * @param wlmActiveWorkload {@link IWorkload}
	 * @param ruleTargetsAdapter {@link WLMAbstractTargetsAdapter}
	 */
	public WLMRuleRegionDefinitionAdapter(ICICSRegionDefinition regionDef, IWorkload wlmActiveWorkload, WLMAbstractTargetsAdapter ruleTargetsAdapter) {
		// getIContext later reads this workload back as activeWorkload to build the base context.
		super(wlmActiveWorkload);
		this.regionDef = regionDef;
		this.ruleTargetsAdapter = ruleTargetsAdapter;
	}

	@Override
	public ICPSM getCPSM() {
		return ruleTargetsAdapter.getCPSM();
	}

	@SuppressWarnings("unchecked")
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		// Delegates to getChildren so that deferred fetching and direct fetching report the same
		// children.
		collector.add(getChildren(object), monitor);
	}

	/**
	 * A region definition is never expandable.
	 */
	public boolean isContainer() {
		return false;
	}

	@SuppressWarnings("rawtypes")
	public Object[] getChildren(Object o) {
		return null;
	}

	public Object getParent(Object o) {
		return ruleTargetsAdapter;
	}

	public String getLabel(Object o) {
		return regionDef.getName();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		// Uses the same image as a quiesced target in WLMRuleTargetAdapter, whatever the region's
		// state.
		return UIPlugin.IMGD_QUIESCED_ACTIVE_AOR;
	}

	public ICICSObject getEditorInputObject() {
		return ruleTargetsAdapter.getEditorInputObject();
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapterType) {
		Object adapter = null;

		if (adapterType == IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {
				public IPropertySource getPropertySource(Object object) {
					return new CICSObjectPropertySource(regionDef);
				}
			};
		} else if (adapterType == IWorkbenchAdapter.class) {
			adapter = this;
		}

		return adapter;
	}

	public String getDecoration() {
		return WORKLOAD_TARGET_UNAVAILABLE;
	}

	public IContext getIContext() {
		// The region name scopes the workload base context. For a region named REGA, the result is
		// a ScopedContext over the base context with scope REGA.
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), regionDef.getName());
	}
}
