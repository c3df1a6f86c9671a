/*
 * Wraps one install target as a leaf of a deferred tree. It has no children, no parent and no
 * scheduling rule. Its label is the name of the target's definition, and its image is the image of
 * that definition's object type.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.model.InstallTarget;
import com.ibm.cics.model.ui.ModelUIPlugin;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Leaf tree node for a target that definitions install to: a region or region group definition.
 */
public class InstallTargetWorkbenchAdapter implements IDeferredWorkbenchAdapter {

	private final InstallTarget installTarget;

	public InstallTargetWorkbenchAdapter(InstallTarget installTarget) {
		this.installTarget = installTarget;
	}

	public InstallTarget getInstallTarget() {
		return installTarget;
	}

	/**
	 * Nothing is collected, since the node is a leaf.
	 */
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
	}

	public boolean isContainer() {
		return false;
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	public Object[] getChildren(Object o) {
		return new Object[0];
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return ModelUIPlugin.getTypeImageDescriptor(installTarget.getDefinition().getObjectType());
	}

	public String getLabel(Object o) {
		return installTarget.getDefinition().getName();
	}

	/**
	 * No parent is reported, so the tree cannot walk up from this node to its repository.
	 */
	public Object getParent(Object o) {
		return null;
	}
}
