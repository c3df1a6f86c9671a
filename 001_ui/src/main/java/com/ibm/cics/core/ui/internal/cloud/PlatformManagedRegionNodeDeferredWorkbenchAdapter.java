/*
 * Supplies the regions heading node under a region type, shown with the workbench folder icon.
 * Expanding it asks the connection from getCPSM for managed region definitions scoped to the
 * CICSplex and the region type's name, and returns them as children. A failure whose cause is not
 * a connection error becomes a single ErrorWrapper child. A connection error, or a failure with no
 * cause, is logged and leaves the node empty. Equality and hashing depend only on the region type.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class PlatformManagedRegionNodeDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright Example Vendor 2012, 2014 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(PlatformManagedRegionNodeDeferredWorkbenchAdapter.class);

	/**
	 * The region group definition whose name scopes the region query and alone decides equality.
	 */
	private final ICICSRegionGroupDefinition regionType;

	public PlatformManagedRegionNodeDeferredWorkbenchAdapter(CloudInput anInput, ICICSRegionGroupDefinition aRegionType) {
		super(anInput);
		this.regionType = aRegionType;
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {
		DEBUG.enter("getDataChildren", this, inputElement);

		// This empty array is what callers get when a failure is only logged.
		Object result[] = new Object[0];

		try {
			// The ScopedContext pairs the plex name from the cloud input with the region type's
			// name, so only regions in that scope are returned.
			ICICSObject[] managedRegions = getCPSM().getDefinitions2(
					ManagedRegionType.getInstance(),
					new ScopedContext(getCloudInput().getCICSPlexName(), regionType.getName()));
			DEBUG.event("getDataChildren", managedRegions.length + " regions");
			// Copies into a fresh array whose runtime type is Object[] rather than ICICSObject[];
			// three regions give a three-element result.
			result = new Object[managedRegions.length];
			System.arraycopy(managedRegions, 0, result, 0, managedRegions.length);
		} catch (CICSSystemManagerException e) {
			// Non-connection failures are shown as an error node; others are only logged
			if(e.getCause()!=null && !(e.getCause() instanceof SystemManagerConnectionException))
			{
				DEBUG.event("getDataChildren", e);
				// The cause, not the wrapping exception, is what the error node carries.
				result = new Object[]{new ErrorWrapper(e.getCause())};
			}
			else
			{
				// Reached when the cause is null or a SystemManagerConnectionException; the result
				// stays empty.
				DEBUG.error("getDataChildren", e);
			}
		}

		DEBUG.exit("getDataChildren", result);
		return result;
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
	public Object getParent(Object o) {
		return null;
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		DEBUG.enter("getImageDescriptor", this, object);

		// Uses the workbench's shared folder image rather than a resource table image.
		ImageDescriptor result = PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJ_FOLDER);

		DEBUG.exit("getImageDescriptor", result);
		return result;
	}

	@Override
	public String getLabel(Object o) {
		DEBUG.enter("getLabel", this, o);

		// The same localized regions heading for every region type.
		String result = NLS.bind(CloudMessages.RegionsNodeName, null);

		DEBUG.exit("getLabel", result);
		return result;
	}

	@Override
	public String getDecorateText(IDecorationContext context) {
		return "";
	}

	@Override
	protected String getFetchingName() {
		return null;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the region type counts: 31 when it is null, otherwise 31 plus its hash code.
		result = prime * result + ((regionType == null) ? 0 : regionType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PlatformManagedRegionNodeDeferredWorkbenchAdapter other = (PlatformManagedRegionNodeDeferredWorkbenchAdapter) obj;
		// Two null region types are equal; a non-null one is compared with EqualityHelper.equals.
		if (regionType == null) {
			if (other.regionType != null)
				return false;
		} else if (!EqualityHelper.equals(regionType, other.regionType))
			return false;
		return true;
	}	
}
