/*
 * Adapts one managed region as a leaf node in the cloud view. The label, image and decoration text
 * are read from the region held since construction each time they are asked for. It reports no
 * parent, no children, no container role and no scheduling rule, and its deferred fetch does
 * nothing.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.ui.ModelUIPlugin;

import java.util.Objects;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.ui.progress.IElementCollector;

final class ManagedRegionDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {
	
 
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(ManagedRegionDeferredWorkbenchAdapter.class);
	/**
	 * Set once in the constructor; the methods read the label, state and decoration from it.
	 */
	private final IManagedRegion managedRegion;
	
	
	ManagedRegionDeferredWorkbenchAdapter(CloudInput anInput, IManagedRegion aManagedRegion) {
		super(anInput);
		managedRegion = aManagedRegion;
	}

	/**
	 * No parent is reported for the region node.
	 */
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public String getLabel(Object element) {
		return managedRegion.getName();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getImageDescriptor(java.lang.Object)
	 */
	@Override
	public ImageDescriptor getImageDescriptor(Object object) {

		// Any state other than ACTIVE, including null, gets the disabled image.
		if (managedRegion.getState() == IManagedRegion.StateValue.ACTIVE) {
			return ModelUIPlugin.getTypeImageDescriptor(ManagedRegionType.getInstance());
		} else {
			return UIPlugin.IMGD_DISABLED_MANAGED_REGION;
		}
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {

		DEBUG.enter("getDataChildren", this, inputElement); //$NON-NLS-1$

		// An empty array rather than null, so callers can iterate it directly.
		Object[] results = new Object[0];

		DEBUG.exit("getDataChildren", results); //$NON-NLS-1$
		return results;

	}
	
	@Override
	public boolean isContainer() {
		// A leaf, in line with the empty children above and the fetch below that adds nothing.
		return false;
	}

	/**
	 * No scheduling rule is imposed on work for this node.
	 */
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@Override
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
	}
	
	
	@Override
	protected String getFetchingName() {
		// Empty name, as this adapter's fetch adds no elements.
		return "";
	}
	
	@Override
	public String getDecorateText(IDecorationContext context) {
		// A null state gives no decoration.
		return Objects.toString(managedRegion.getState(), ""); //$NON-NLS-1$
	}
}
