/*
 * A leaf tree node for one workload target under a workload's default routing targets node. It
 * relies on that parent node for the management server connection, the parent link and the editor
 * input. It relies on the inherited workload state (activeWorkload, getWorkloadBaseContext,
 * getDecorationForTarget) for its context and decoration text. The target itself supplies the
 * label, the image, the property sheet and the scope of the context.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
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

/**
 * Tree node for one workload target in the default target scope of a workload. It is a leaf; its
 * decoration and image follow the target's status, and opening it opens the workload's editor.
 */
public class WLMDefaultRuleTargetAdapter extends WLMAbstractRuleRelatedAdapter implements IAdaptableTreeNode, IAdaptable, IDeferredWorkbenchAdapter, IDecoratableWLMAdapter, IWorkloadTargetSource, IContextProvider {

	/**
	 * The target this node stands for; both fields are set once in the constructor and not changed
	 * afterwards.
	 */
	private final IWorkloadTarget target;
	/**
	 * Returned by getParent, and used by getCPSM and getEditorInputObject, which delegate to it.
	 */
	private final WLMDefaultRoutingTargetsAdapter defaultTargetsAdapter;

	/**
	 * @param target {@link IWorkloadTarget}
	 * @param wlmActiveWorkload {@link IWorkload}
	 * @param defaultTargetsAdapter the default routing targets node that holds this node
	 */
	public WLMDefaultRuleTargetAdapter(IWorkloadTarget target, IWorkload wlmActiveWorkload, WLMDefaultRoutingTargetsAdapter defaultTargetsAdapter) {
		super(wlmActiveWorkload);
		this.target = target;
		this.defaultTargetsAdapter = defaultTargetsAdapter;
	}

	public ICPSM getCPSM() {
		return defaultTargetsAdapter.getCPSM();
	}

	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		// Adds the empty array from getChildren, so a deferred fetch yields no children for this
		// leaf.
		collector.add(getChildren(object), monitor);
	}

	public boolean isContainer() {
		return false;
	}

	public Object[] getChildren(Object o) {
		return new Object[0];
	}

	public Object getParent(Object o) {
		return defaultTargetsAdapter;
	}

	public String getLabel(Object o) {
		return target.getName();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		// Only a QUIESCED status picks the quiesced image; every other status gets the image of
		// the workload target status type.
		if (target.getStatus().equals(IWorkloadTarget.StatusValue.QUIESCED)) {
			return UIPlugin.IMGD_QUIESCED_ACTIVE_AOR;
		}
		return ModelUIPlugin.getTypeImageDescriptor(WorkloadTargetStatusType.getInstance());
	}

	/**
	 * Opens the same editor input as the default routing targets node: the workload.
	 */
	public ICICSObject getEditorInputObject() {
		return defaultTargetsAdapter.getEditorInputObject();
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapterType) {
		// Only two adapter types are served; any other type gives null.
		Object adapter = null;
		if (adapterType == IPropertySourceProvider.class) {
			// A new provider on each call; its property sheet shows the target, not the workload.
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
		return getDecorationForTarget(target);
	}

	public IWorkloadTarget getTarget() {
		return target;
	}

	public IContext getIContext() {
		// The workload's base context narrowed by the scope of this target's name.
		return new ScopedContext(getWorkloadBaseContext(activeWorkload), target.getName());
	}
}
