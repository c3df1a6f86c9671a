/*
 * Groups the targets of a workload separation rule under that rule's tree node. getChildrenImpl
 * fetches the objects in the rule's target scope through the inherited getTargetsForScope.
 * convertChildObjectToTargetAdapter wraps each object as a WLMRuleTargetAdapter or a
 * WLMRuleRegionDefinitionAdapter, with this node as the parent. The rule is fetched from the
 * WLMRuleAdapter on each call. It supplies the CPSM, the object type, the editor input and the
 * target scope that the context uses.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;

import org.eclipse.core.runtime.IAdaptable;

/**
 * Represents the collection of targets of a workload separation rule
 */
public class WLMRuleTargetsAdapter extends WLMAbstractTargetsAdapter implements IAdaptableTreeNode, IAdaptable, IDecoratableWLMAdapter, IContextProvider {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Supplies the adapted rule for every delegating method, and is returned as the tree parent.
	 */
	private final WLMRuleAdapter ruleAdapter;

	public WLMRuleTargetsAdapter(WLMRuleAdapter ruleAdapter, IWorkload wlmActiveWorkload) {
		super(wlmActiveWorkload);
		this.ruleAdapter = ruleAdapter;
	}


	protected Object convertChildObjectToTargetAdapter(Object object) {
		// Workload targets and region definitions each get their own leaf adapter, and any other
		// object yields null. Both adapters share the active workload and this parent.
		if(object instanceof IWorkloadTarget)
			return new WLMRuleTargetAdapter((IWorkloadTarget) object, activeWorkload, this);
		else if(object instanceof ICICSRegionDefinition)
			return new WLMRuleRegionDefinitionAdapter((ICICSRegionDefinition) object, activeWorkload, this);
		else
			return null;
	}



	/**
	 * The scope is read fresh from the rule, so a changed target scope shows up on the next fetch.
	 */
	protected Object[] getChildrenImpl() {
		// return the targets in the rule's target scope
		return getTargetsForScope(ruleAdapter.getAdaptedRule().getTargetScope());
	}


	public ICPSM getCPSM() {
		// Assumes the adapted rule implements ICoreObject. If it does not, the cast throws.
		return ((ICoreObject)ruleAdapter.getAdaptedRule()).getCPSM();
	}


	public ICICSType getObjectType() {
		return ruleAdapter.getAdaptedRule().getObjectType();
	}


	public Object getParent(Object o) {
		return ruleAdapter;
	}


	public ICICSObject getRelatedRule() {
		return ruleAdapter.getAdaptedRule();
	}
	
	@Override
	public ICICSObject getEditorInputObject() {
		// Use same editor as the rule
		return getRelatedRule();
	}


	public IContext getIContext() {
		// Assumes the rule is an IActiveWorkloadDefinition. The target scope becomes the context
		// scope with type UNKNOWN, because the scope may name either a group or a single region.
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), ((IActiveWorkloadDefinition)getRelatedRule()).getTargetScope(), IScopedContext.Type.UNKNOWN);
	}
	
}
