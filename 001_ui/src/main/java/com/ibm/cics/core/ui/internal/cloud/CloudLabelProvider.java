/*
 * Supplies the text and icon for each node of a tree viewer by testing the element's runtime type
 * in a fixed order. Adapter nodes describe themselves. Some model objects (applications,
 * management parts, managed regions) get a short-lived adapter built with a null parent just to
 * reuse its label or image logic. Other model types map straight to a name, or to an icon keyed by
 * their type's resource table name. Pending-update placeholders and error wrappers get fixed text
 * and icons; getText falls back to toString, while getImage falls back to null, meaning no icon.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.OperationTypesWrapper;
import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.Messages;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.model.IPlatformDefinition;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class CloudLabelProvider extends LabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " + //$NON-NLS-1$
			"with IBM Corp."; //$NON-NLS-1$

	/**
	 * Tracer that records entry to and exit from each method along with the computed result.
	 */
	private static Debug DEBUG = new Debug(CloudLabelProvider.class);

	@Override
	public String getText(Object element) {
		DEBUG.enter("getText", this, element); //$NON-NLS-1$

		String text;
		// The first matching branch wins, so an adapter object is always labelled by its own
		// getLabel even if it also implements a model interface tested further down.
		if (element instanceof AbstractCPSMDeferredWorkbenchAdapter) {
			AbstractCPSMDeferredWorkbenchAdapter adaptor = (AbstractCPSMDeferredWorkbenchAdapter)element;
			text = adaptor.getLabel(element);
		} else if (element instanceof PendingUpdateAdapter) {
			text = Messages.getString("pending"); //$NON-NLS-1$
		} else if (element instanceof IPlatform) {
			text = ((IPlatform) element).getName();
		} else if (element instanceof IPlatformDefinition) {
			text = ((IPlatformDefinition) element).getName();
		} else if (element instanceof IApplication) {
			AbstractApplicationDeferredWorkbenchAdapter childAdaptor;
			// The hierarchy preference chooses which adapter builds the application label; only
			// APPLICATION selects the application-style adapter, and PLATFORM or any other value
			// selects the platform-style one.
			switch (HierarchyStyle.getPreferenceHierarchyStyle(true)) {
				case APPLICATION:
					// The parent is null because this adapter only computes a label and is never
					// placed in the tree.
					childAdaptor = new ApplicationStyleApplicationDeferredWorkbenchAdapter(null, (IApplication) element);
					break;
				case PLATFORM:
				default:
					childAdaptor = new PlatformStyleApplicationDeferredWorkbenchAdapter(null, (IApplication) element);
					break;
			}
			text = childAdaptor.getLabel(element);
		} else if (element instanceof IApplicationDefinition) {
			// Label is the name followed by the three version parts, e.g. name PAYROLL with
			// versions 1, 2 and 3 gives "PAYROLL (1.2.3)".
			StringBuilder appBuilder = new StringBuilder();
			appBuilder.append(((IApplicationDefinition) element).getName());
			appBuilder.append(" ("); //$NON-NLS-1$
			appBuilder.append(((IApplicationDefinition) element).getMajorVersion());
			appBuilder.append('.');
			appBuilder.append(((IApplicationDefinition) element).getMinorVersion());
			appBuilder.append('.');
			appBuilder.append(((IApplicationDefinition) element).getMicroVersion());
			appBuilder.append(")"); //$NON-NLS-1$
			text = appBuilder.toString();
		} else if (element instanceof IManagementPart) {
			ManagementPartDeferredWorkbenchAdapter childAdaptor = new ManagementPartDeferredWorkbenchAdapter(null, (IManagementPart)element);
			text = childAdaptor.getLabel(element);
		} else if (element instanceof IManagedRegion) {
			ManagedRegionDeferredWorkbenchAdapter childAdaptor = new ManagedRegionDeferredWorkbenchAdapter(null, (IManagedRegion)element);
			text = childAdaptor.getLabel(element);
		} else if (element instanceof OperationTypesWrapper) {
			text = ((OperationTypesWrapper) element).getOperationName();
		} else if (element instanceof ICICSRegionGroupDefinition) {
			// Region group definitions are labelled by their region type rather than by a name.
			text = ((ICICSRegionGroupDefinition)element).getRegiontype();
		} else if (element instanceof ErrorWrapper) {
			// Bound with no arguments, so the message text is used as it stands for every failed
			// request node.
			text = NLS.bind(CloudMessages.CloudLabelProvider_requestFailedNode, null);
		} else {
			// Fallback for any unmatched type; a null element fails every instanceof test and
			// reaches this branch, where toString throws NullPointerException.
			text = element.toString();
		}
		DEBUG.exit("getText", text); //$NON-NLS-1$
		return text;
	}

	@Override
	public Image getImage(Object element) {
		DEBUG.enter("getImage", this, element); //$NON-NLS-1$

		Image image = null;

		// Adapter nodes supply their own descriptor, which UIPlugin turns into an Image.
		if (element instanceof AbstractCPSMDeferredWorkbenchAdapter) {
			AbstractCPSMDeferredWorkbenchAdapter adaptor = (AbstractCPSMDeferredWorkbenchAdapter)element;
			ImageDescriptor imageDescriptor = adaptor.getImageDescriptor(element);
			image = UIPlugin.getImage(imageDescriptor);
		} else if (element instanceof IPlatform) {
			// The icon is looked up by the resource table name of the matching type's singleton,
			// so each model type has one icon regardless of the individual object.
			image = UIPlugin.getTableImage(PlatformType.getInstance().getResourceTableName());
		} else if (element instanceof IPlatformDefinition) {
			image = UIPlugin.getTableImage(PlatformDefinitionType.getInstance().getResourceTableName());
		} else if (element instanceof IApplication) {
			image = UIPlugin.getTableImage(ApplicationType.getInstance().getResourceTableName());
		} else if (element instanceof IApplicationDefinition) {
			image = UIPlugin.getTableImage(ApplicationDefinitionType.getInstance().getResourceTableName());
		} else if (element instanceof ICICSRegionGroupDefinition) {
			image = UIPlugin.getTableImage(CICSRegionGroupDefinitionType.getInstance().getResourceTableName());
		} else if (element instanceof IManagementPart) {
			// As in getText, a throwaway adapter with a null parent is built only to reuse its
			// image descriptor choice.
			ManagementPartDeferredWorkbenchAdapter childAdaptor = new ManagementPartDeferredWorkbenchAdapter(null, (IManagementPart)element);
			image = UIPlugin.getImage(childAdaptor.getImageDescriptor(element));
		} else if (element instanceof IManagedRegion) {
			ManagedRegionDeferredWorkbenchAdapter childAdaptor = new ManagedRegionDeferredWorkbenchAdapter(null, (IManagedRegion)element);
			image = UIPlugin.getImage(childAdaptor.getImageDescriptor(element));
		} else if (element instanceof OperationTypesWrapper) {
			image = UIPlugin.getImage(UIPlugin.IMGD_OPERATION);
		} else if (element instanceof PendingUpdateAdapter) {
			image = UIPlugin.getImage(UIPlugin.IMGD_WAITING);
		} else if (element instanceof ErrorWrapper) {
			// Uses the workbench's shared error-task icon.
			image = PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK"); //$NON-NLS-1$
		}
		// Elements that match no branch leave image as null, so the viewer draws no icon for them.
		DEBUG.exit("getImage", image); //$NON-NLS-1$
		return image;

	}
}
