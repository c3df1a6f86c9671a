/*
 * Presents one workload target of a separation rule as a leaf node whose parent is a
 * WLMRuleTargetsAdapter. The CPSM connection and the editor input both come from the rule that the
 * parent reports, so opening a target opens the rule's editor. The image is chosen from the
 * target's status. The decoration comes from the inherited getDecorationForTarget, and the
 * properties come from the target itself. The context scopes the active workload's base context to
 * the target name, and getTarget exposes the target to IWorkloadTargetSource callers.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.WorkloadTargetStatusType;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.model.ui.ModelUIPlugin;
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

public class WLMRuleTargetAdapter extends WLMAbstractRuleRelatedAdapter implements IAdaptableTreeNode, IAdaptable, IDeferredWorkbenchAdapter, IDecoratableWLMAdapter, IWorkloadTargetSource, IContextProvider {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * This is the parent node. Each call to it yields the rule, so the rule is never cached here.
	 */
	private WLMRuleTargetsAdapter ruleTargetsAdapter;
	private IWorkloadTarget target;

	/**
	 * @param target {@link IWorkloadTarget}
	 * @param wlmActiveWorkload {@link IWorkload}
	 * @param ruleTargetsAdapter {@link WLMRuleTargetsAdapter}
	 */
	public WLMRuleTargetAdapter(IWorkloadTarget target, IWorkload wlmActiveWorkload, WLMRuleTargetsAdapter ruleTargetsAdapter) {
		super(wlmActiveWorkload);
		this.target = target;
		this.ruleTargetsAdapter = ruleTargetsAdapter;
	}

	@Override
	public ICPSM getCPSM() {
		// Assumes the parent's rule implements ICoreObject. If it does not, the cast throws
		// ClassCastException.
		return ((ICoreObject) ruleTargetsAdapter.getRelatedRule()).getCPSM();
	}

	@SuppressWarnings("unchecked")
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		collector.add(getChildren(object), monitor);
	}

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
		return target.getName();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		ImageDescriptor imgd;
		// A QUIESCED target gets the quiesced-AOR image. Any other status gets the image
		// registered for the workload target status type.
		if (target.getStatus().equals(IWorkloadTarget.StatusValue.QUIESCED)){
			imgd = UIPlugin.IMGD_QUIESCED_ACTIVE_AOR;
		} else {
			imgd = ModelUIPlugin.getTypeImageDescriptor(WorkloadTargetStatusType.getInstance());
		}
		return imgd;
	}

	/**
	 * Asks the parent on every call, so this always matches the rule that the parent currently
	 * adapts.
	 */
	public ICICSObject getRelatedRule(){
		return ruleTargetsAdapter.getRelatedRule();
	}
	
	public ICICSObject getEditorInputObject() {
		// Use same editor as the rule
		return getRelatedRule();
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	/**
	 * A property-source provider wraps the target on each call. An IWorkbenchAdapter request
	 * returns this node, and other types get null.
	 */
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapterType) {
		Object adapter = null;

		if (adapterType == IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {
				public IPropertySource getPropertySource(Object object) {
					return new CICSObjectPropertySource(target);
				}
			};
		} else if (adapterType == IWorkbenchAdapter.class) {
			adapter = this;
		}

		return adapter;
	}

	public String getDecoration() {
		// The text is computed from the target by the inherited helper, so it follows the target's
		// current data.
		return getDecorationForTarget(target);
	}
	/**
	 * Returns the target given to the constructor, for use through IWorkloadTargetSource.
	 */
	public IWorkloadTarget getTarget() {
		return target;
	}

	public IContext getIContext() {
		// For a target named T1, the result is the workload base context scoped to T1.
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), getTarget().getName());
	}
}
