/*
 * Lists the targets in a workload's default target scope and wraps each as a child adapter for the
 * tree. The base class calls getChildrenImpl once to resolve the scope into workload targets and
 * region definitions, then calls convertChildObjectToTargetAdapter on each object to choose its
 * adapter. It offers the same scoped context as its parent default routing node.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;

import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

/**
 * Represents the targets found in the default target scope of a workload
 */
public class WLMDefaultRoutingTargetsAdapter extends WLMAbstractTargetsAdapter implements
IDeferredWorkbenchAdapter, IDecoratableWLMAdapter, IContextProvider {

	static final String COPYRIGHT = 
	"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public WLMDefaultRoutingTargetsAdapter(IWorkload wlmActiveWorkload) {
		super(wlmActiveWorkload);
	}

	@Override
	protected Object convertChildObjectToTargetAdapter(Object object) {
		if (object instanceof IWorkloadTarget) {
			// Each adapter is given this node, along with the workload, so the child is tied to
			// this targets list.
			return new WLMDefaultRuleTargetAdapter((IWorkloadTarget) object, activeWorkload, this);
		}
		else if (object instanceof ICICSRegionDefinition) {
			return new WLMRuleRegionDefinitionAdapter((ICICSRegionDefinition)object, activeWorkload, this);
		}
		// Anything else, such as the error wrapper a failed lookup can return, maps to null and so
		// is left out of the children, though it still counts in the decoration total.
		return null;
	}

	@Override
	protected Object[] getChildrenImpl() {
		// Runs once per instance through the base class cache; when the lookup fails it gives an
		// empty array or a single error wrapper.
		return getTargetsForScope(activeWorkload.getDefaultTargetScope());
	}

	/**
	 * @return  The CPSM to which this adapters content reflects
	 */
	public ICPSM getCPSM() {
		// Derived from the workload on each call instead of being read from the field set at
		// construction.
		return getWorkloadCPSM(activeWorkload);
	}

	public ICICSType getObjectType() {
		return null; 
	}

	public Object getParent(Object o) {
		return null;
	}
	
	/**
	 * @return  The IWorkload this object adapts
	 */
	@Override
	public ICICSObject getEditorInputObject() {
		return getAdaptedWorkload();
	}

	public IContext getIContext() {
		// Same scoped context as the parent node gives: the default target scope, with scope type
		// UNKNOWN.
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), activeWorkload.getDefaultTargetScope(), IScopedContext.Type.UNKNOWN);
	}

}
