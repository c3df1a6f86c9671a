/*
 * Shows one platform definition as an expandable tree node labelled with the definition's name.
 * Its only child is an applications heading node that queries the application definitions
 * belonging to this definition. It adds no decoration text and sets no scheduling rule for its
 * fetches.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IPlatformDefinition;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;

final class PlatformDefinitionDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright Example Vendor 2012, 2013 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(PlatformDefinitionDeferredWorkbenchAdapter.class);

	/**
	 * The definition handed to the heading node; its name is also this node's label.
	 */
	private final IPlatformDefinition platformDefinition; 

	PlatformDefinitionDeferredWorkbenchAdapter(CloudInput anInput, final IPlatformDefinition aPlatformDefinition) {
		super(anInput);
		DEBUG.enter("constructor", this, aPlatformDefinition);
		this.platformDefinition = aPlatformDefinition;
		DEBUG.exit("constructor");
	}

	@Override
	public Object getParent(Object o) {
		return null;
	}

	@Override
	public String getLabel(Object o) {
		DEBUG.enter("getLabel", this, o);

		final String result = platformDefinition.getName();

		DEBUG.exit("getLabel", result);
		return result;
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		DEBUG.enter("getImageDescriptor", this, object);

		// Every definition gets the same icon: the image registered for the platform definition
		// resource table.
		ImageDescriptor result = ImageDescriptor.createFromImage(UIPlugin.getTableImage(PlatformDefinitionType.getInstance().getResourceTableName()));

		DEBUG.exit("getImageDescriptor", result);
		return result;
	}

	@Override
	public Object[] getDataChildren(Object o) {
		DEBUG.enter("getDataChildren", this, o);

		// Heading node for the application definitions of this platform definition
		final List<Object> headingNodes = new ArrayList<Object>();
		// The heading node runs the actual query when it is expanded; its equality depends only on
		// the definition, so a node created on a later call equals this one.
		headingNodes.add(new PlatformAppDefnsNodeDeferredWorkbenchAdapter(getCloudInput(),platformDefinition));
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
		// No decoration is added to platform definition nodes.
		return "";
	}

	@Override
	protected String getFetchingName() {
		// The fetch is named with the applications message.
		return NLS.bind(CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_applications, null);
	}
}
