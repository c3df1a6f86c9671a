/*
 * Builds the default routing node under an active workload, a node with one child that lists the
 * targets in the workload's default target scope. Its child is made anew on each request, so each
 * fetch yields a targets adapter with its own empty cache. The node shows the workload's
 * properties, opens an editor on the workload itself, and supplies a context scoped to the default
 * target scope for work done on it. It reports no parent, object type or CPSM.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ActiveWorkloadDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.ui.ModelUIPlugin;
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

public class WLMDefaultRoutingAdapter extends WLMAbstractRuleRelatedAdapter implements IAdaptableTreeNode, IAdaptable, IDeferredWorkbenchAdapter, IContextProvider {

	static final String COPYRIGHT = 
	"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	public WLMDefaultRoutingAdapter(IWorkload wlmActiveWorkload) {
		super(wlmActiveWorkload);
	}

	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		collector.add(getChildren(object), monitor);
	}

	public Object[] getChildren(Object o) {
		// A fresh targets adapter per call, so its targets are looked up again the first time its
		// children or decoration are asked for.
		return new Object[]{new WLMDefaultRoutingTargetsAdapter((IWorkload)getAdaptedWorkload())};
	}

	public ICPSM getCPSM() {
		// Reports no CPSM for this node, while the targets child returns the workload's CPSM.
		return null;
	}

	/**
	 * Replaces the region group image used by the base class with the active workload definition
	 * image.
	 */
	public ImageDescriptor getImageDescriptor(Object object) {
		return ModelUIPlugin.getTypeImageDescriptor(ActiveWorkloadDefinitionType.getInstance());
	}

	public String getLabel(Object o) {
		return Messages.getString("WorkbenchAdapterFactory.defaultRouting"); //$NON-NLS-1$
	}

	public ICICSType getObjectType() {
		return null;
	}

	public Object getParent(Object o) {
		return null;
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	public boolean isContainer() {
		return true;
	}

	/**
	 * @return  The IWorkload this object adapts
	 */
	@Override
	public ICICSObject getEditorInputObject() {
		return getAdaptedWorkload();
	}

	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapterType) {
		Object adapter = null;
		if (adapterType==IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {
				public IPropertySource getPropertySource(Object object) {
					// The property sheet shows the adapted workload, with a new property source
					// built each time one is asked for.
					return new CICSObjectPropertySource(getAdaptedWorkload());
				}
			};
		}else if (adapterType==IWorkbenchAdapter.class) {
			adapter = this;
		}
		return adapter;
	}

	public IContext getIContext() {
		// The scope name is the workload's default target scope on the workload's base context,
		// with the scope type left UNKNOWN; that name may be a region group or a single region,
		// and getTargetsForScope tries it in that order.
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), activeWorkload.getDefaultTargetScope(), IScopedContext.Type.UNKNOWN);
	}

}
