/*
 * Adapts one management part to a leaf node in the deferred workbench tree: it never has children,
 * its label is the bundle ID followed by its major.minor.micro version, and its icon is the
 * management-part table image, greyed when the part is not enabled. Its decoration joins enable
 * status and availability, leaving out either one when it holds an unsupported or empty value.
 * Every piece of output is read from the part given to the constructor; the cloud input only goes
 * to the superclass.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.IManagementPart.AvailabilityValue;
import com.ibm.cics.model.IManagementPart.EnableStatusValue;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.swt.SWT;
import org.eclipse.ui.progress.IElementCollector;

final class ManagementPartDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Example Vendor 2012, 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(ManagementPartDeferredWorkbenchAdapter.class);
	/**
	 * The part that every label, icon and decoration is read from; it is set once in the
	 * constructor and never replaced.
	 */
	private final IManagementPart managepart;
	
	ManagementPartDeferredWorkbenchAdapter(CloudInput anInput, IManagementPart part) {
		super(anInput);
		this.managepart = part;
		
	}
	
	@Override
	public Object getParent(Object o) {
		return null;
	}

	@Override
	public String getLabel(Object o) {
		// Builds "id (major.minor.micro)" from the part's bundle fields and ignores the argument;
		// a part with bundle ID abc and versions 1, 0 and 2 gets the label "abc (1.0.2)".
		final StringBuilder appBuilder = new StringBuilder();
		appBuilder.append(managepart.getBundleID());
		appBuilder.append(" (");
		appBuilder.append(managepart.getBundleMajorVersion());
		appBuilder.append('.');
		appBuilder.append(managepart.getBundleMinorVersion());
		appBuilder.append('.');
		appBuilder.append(managepart.getBundleMicroVersion());
		appBuilder.append(")");
		return appBuilder.toString();
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		// The base icon is the image registered for the management-part resource table;
		// createWithFlags then wraps it with SWT.IMAGE_DISABLE so it is drawn greyed out.
		ImageDescriptor imageDesc = ImageDescriptor.createFromImage(UIPlugin.getTableImage(ManagementPartType.getInstance().getResourceTableName()));
		// Parts that are not enabled are shown with a disabled icon
		if(managepart.getEnableStatus() != EnableStatusValue.ENABLED) {
			imageDesc = ImageDescriptor.createWithFlags(imageDesc, SWT.IMAGE_DISABLE);
		}
		return imageDesc;
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {		
		DEBUG.enter("getDataChildren", this, inputElement);
		// A new empty array on every call; together with isContainer returning false this makes
		// the node a leaf.
		final Object result[] = new Object[0];
		DEBUG.exit("getDataChildren", result);
		return result;
	}

	@Override
	public boolean isContainer() {
		return false;
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		// Null means the deferred fetch runs without a scheduling rule.
		return null;
	}
	

	@Override
	protected String getFetchingName() {
		// Empty because fetchDeferredChildren never fetches anything for this node.
		return "";
	}

	@Override
	public void fetchDeferredChildren(Object object,IElementCollector collector, IProgressMonitor monitor) {
		// Management parts do not have children
	}
	
	@Override
	public String getDecorateText(IDecorationContext context) {
		final StringBuilder decorationBuilder = new StringBuilder();
		final AvailabilityValue availability = managepart.getAvailability();
		final EnableStatusValue enableStatus = managepart.getEnableStatus();
		// Enable status is shown only when it is not the type's unsupported marker value; the same
		// flag decides below whether a comma separator is needed.
		boolean enablementSupported=!ManagementPartType.ENABLE_STATUS.getUnsupportedValue().equals(enableStatus);
		if (enablementSupported) {
			decorationBuilder.append(enableStatus.toString());
		}
		
		// Availability is skipped when it is the unsupported marker or NONE. Trace: both shown
		// gives "status,availability" using each value's toString; only availability shown gives
		// it with no comma; neither shown gives an empty string.
		if(!ManagementPartType.AVAILABILITY.getUnsupportedValue().equals(availability) && !availability.equals(AvailabilityValue.NONE) ) {
			if(enablementSupported){
				decorationBuilder.append(",");
			}
			decorationBuilder.append(availability.toString());
		}
		return decorationBuilder.toString();
	}

}
