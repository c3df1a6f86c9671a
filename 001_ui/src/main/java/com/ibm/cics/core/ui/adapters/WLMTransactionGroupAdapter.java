/*
 * Presents the transaction group of an active workload rule as a leaf tree node that always
 * carries the same localized label. The editor input is the rule from WLMRuleAdapter, and the
 * editor opens on the page id returned by getEditorOpeningPage. The CPSM connection and the
 * properties come from the workload transaction group. The context scopes the workload base
 * context to the rule's target scope with type UNKNOWN, built the same way as in
 * WLMRuleTargetsAdapter.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTransactionGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

public class WLMTransactionGroupAdapter extends WLMAbstractRuleRelatedAdapter implements
IAdaptableTreeNode, IAdaptable, IDeferredWorkbenchAdapter, IDecoratableWLMAdapter,IContextProvider {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Provides the CPSM connection and the property source for this node.
	 */
	private final IWorkloadTransactionGroup workloadTransactionGroup;
	/**
	 * Provides the rule that serves as editor input and the target scope used by the context.
	 */
	private WLMRuleAdapter ruleAdapter;
	private ITransactionGroup relatedTransactionGroup;

	/**
	 * @param wlmActiveWorkload {@link IWorkload}
	 * @param workloadTransactionGroup {@link IWorkloadTransactionGroup}
	 * @param relatedTransactionGroup {@link ITransactionGroup}
	 * @param wlmRuleAdapter {@link WLMRuleAdapter}
	 */
	public WLMTransactionGroupAdapter(IWorkload wlmActiveWorkload, IWorkloadTransactionGroup workloadTransactionGroup, ITransactionGroup relatedTransactionGroup, WLMRuleAdapter wlmRuleAdapter) {
		super(wlmActiveWorkload);
		this.ruleAdapter = wlmRuleAdapter;
		this.workloadTransactionGroup=workloadTransactionGroup;
		this.relatedTransactionGroup=relatedTransactionGroup;
	}


	@SuppressWarnings("unchecked")
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		// Passes the empty array from getChildren, so the collector receives no elements.
		collector.add(getChildren(object), monitor);
	}

	/**
	 * A transaction group node never has children in the tree.
	 */
	public Object[] getChildren(Object o) {
		return new Object[0];
	}

	public ICPSM getCPSM() {
		// Assumes the workload transaction group implements ICoreObject. If it does not, the cast
		// throws.
		return ((ICoreObject)workloadTransactionGroup).getCPSM();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return UIPlugin.IMGD_TRANSACTION;
	}

	public String getLabel(Object o) {
		// The label comes from a message key rather than the group's own name, so every
		// transaction group node reads the same.
		return Messages.getString("WLMTransactionGroupAdapter.transactions"); //$NON-NLS-1$
	}

	public String getName() {
		// getDecoration returns this value, so this node gets null as its decoration.
		return null;
	}

	public Object getParent(Object o) {
		// No parent is reported for this node, unlike the target adapters, which return their
		// parent.
		return null;
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	/**
	 * A transaction group node is never expandable.
	 */
	public boolean isContainer() {
		return false;
	}

	public ICICSObject getRelatedRule(){
		return ruleAdapter.getAdaptedRule();
	}

	public ICICSObject getEditorInputObject() {
		// Use same editor as the rule
		return getRelatedRule();
	}

	@Override
	public String getEditorOpeningPage() {
		// Names the transactions page of the rule's editor, overriding the inherited opening page
		// for this node.
		return "wlm.activeWorkloadDefinitionTransactions"; //$NON-NLS-1$
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapterType) {
		Object adapter = null;
		// A property-source provider wraps the workload transaction group on each call. An
		// IWorkbenchAdapter request returns this node, and other types get null.
		if (adapterType == IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {

				public IPropertySource getPropertySource(Object object) {
					return new CICSObjectPropertySource(workloadTransactionGroup);
				}
			};
		} else if (adapterType == IWorkbenchAdapter.class) {
			adapter = this;
		}
		return adapter;
	}

	public String getDecoration() {
		return getName();
	}
	@Override
	public IContext getIContext() {
		// The scope is read from the rule on every call, so the context follows changes to the
		// rule.
		String targetScope=ruleAdapter.getAdaptedRule().getTargetScope();
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), targetScope,
				IScopedContext.Type.UNKNOWN);
	}
}
