/*
 * Shows one platform as an expandable tree node, labelled with the platform's name and decorated
 * with its status. Expanding it yields two heading nodes, the platform's applications and its
 * region types, built anew from the same cloud input and platform on each call. It also reports
 * the platform's definition name through IPlatformProvider.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.ui.IPlatformProvider;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IPlatform;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;

final class PlatformDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter implements IPlatformProvider {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright Example Vendor 2012, 2014 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(PlatformDeferredWorkbenchAdapter.class);

	/**
	 * The platform behind the label, the status decoration and both heading nodes.
	 */
	private final IPlatform platform; 

	PlatformDeferredWorkbenchAdapter(CloudInput input, final IPlatform aPlatform) {
		super(input);
		DEBUG.enter("constructor", this, aPlatform);
		this.platform = aPlatform;
		DEBUG.exit("constructor");
	}

	@Override
	public Object getParent(Object o) {
		return null;
	}

	@Override
	public String getLabel(Object o) {
		DEBUG.enter("getLabel", this, o);

		final String result = platform.getName();

		DEBUG.exit("getLabel", result);
		return result;
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		DEBUG.enter("getImageDescriptor", this, object);

		// The icon is the image registered for the platform resource table, the same for every
		// platform.
		ImageDescriptor result = ImageDescriptor.createFromImage(UIPlugin.getTableImage(PlatformType.getInstance().getResourceTableName()));

		DEBUG.exit("getImageDescriptor", result);
		return result;
	}

	@Override
	public Object[] getDataChildren(Object o) {
		DEBUG.enter("getDataChildren", this, o);

		// Heading nodes for the platform's applications and region types
		final List<Object> headingNodes = new ArrayList<Object>();
		// Insertion order is display order: applications first, then region types. Equality of the
		// applications node depends only on the platform, so a node rebuilt on a later call equals
		// the earlier one.
		headingNodes.add(new PlatformAppsNodeDeferredWorkbenchAdapter(getCloudInput(),platform));
		headingNodes.add(new PlatformRegionTypesNodeDeferredWorkbenchAdapter(getCloudInput(),platform));
		Object children[] = headingNodes.toArray();

		DEBUG.exit("getDataChildren", children);
		return children;
	}
	
	@Override
	public boolean isContainer() {
		DEBUG.enter("isContainer", this);

		boolean result = true;

		DEBUG.exit("isContainer", result);
		return result;
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@Override
	public String getDecorateText(IDecorationContext context) {
		DEBUG.enter("getDecorateText", this, context);

		// The decoration is the status value's toString, read from the platform when the call is
		// made.
		String result = platform.getStatus().toString();

		DEBUG.exit("getDecorateText", result);
		return result;
	}

	@Override
	public String getPlatformDefinitionName() {
		return platform.getPlatformDefinitionName();
	}

	@Override
	protected String getFetchingName() {
		// The fetch is named with the applications message.
		return NLS.bind(CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_applications, null);
	}
}
