/*
 * A "Region types" heading node under a platform or an application. The label, image and fetching
 * name are fixed texts and images, so every instance looks the same. Only subclasses decide which
 * region types appear as its children. It has no parent, scheduling rule or decoration text.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;

/**
 * "Region types" heading node; subclasses list the region types of a platform or of an application.
 */
public abstract class AbstractRegionTypesNodeDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	public AbstractRegionTypesNodeDeferredWorkbenchAdapter(CloudInput anInput) {
		super(anInput);
	}

	@Override
	public String getLabel(Object o) {
		return NLS.bind(CloudMessages.RegionTypesNodeName, null);
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		// The one shared descriptor held by UIPlugin is returned, not a new image per node.
		return UIPlugin.IMGD_REGION_TYPE_GROUP;
	}

	@Override
	public Object getParent(Object o) {
		return null;
	}

	@Override
	public boolean isContainer() {
		// Always true, so the tree offers to expand the heading before its children have been
		// fetched.
		return true;
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@Override
	public String getDecorateText(IDecorationContext context) {
		return ""; //$NON-NLS-1$
	}

	@Override
	protected String getFetchingName() {
		return NLS.bind(CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_region_types, null);
	}
}
