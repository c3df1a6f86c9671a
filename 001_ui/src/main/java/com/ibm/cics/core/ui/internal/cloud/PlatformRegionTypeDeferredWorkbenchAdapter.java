package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.model.ICICSRegionGroupDefinition;

/**
 * A node of the cloud explorer representing a region type of a platform.
 * This adapts an ICICSRegionGroupDefinition object. 
 */
public class PlatformRegionTypeDeferredWorkbenchAdapter extends AbstractRegionTypeDeferredWorkbenchAdapter {
	private static Debug DEBUG = new Debug( PlatformRegionTypeDeferredWorkbenchAdapter.class);

	/**
	 * @param anInput CloudInput
	 * @param aRegionType ICICSRegionGroupDefinition
	 */
	public PlatformRegionTypeDeferredWorkbenchAdapter(CloudInput anInput, ICICSRegionGroupDefinition aRegionType) {
		super( anInput,  aRegionType);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.core.ui.internal.cloud.AbstractRegionTypeDeferredWorkbenchAdapter#getDataChildren(java.lang.Object)
	 */
	@Override
	public Object[] getDataChildren(final Object inputElement) {
		DEBUG.enter("getDataChildren", this, inputElement); //$NON-NLS-1$
		// There are always exactly two children, both scoped to this inherited region type. The
		// managed regions node comes first, then the management parts node.
		Object[] children = new Object[] { 
				new PlatformManagedRegionNodeDeferredWorkbenchAdapter(getCloudInput(), regionType),
				new PlatformManagementPartNodeDeferredWorkbenchAdapter(getCloudInput(), regionType) }; 
		DEBUG.exit("getDataChildren", children); //$NON-NLS-1$
		return children;
	}

}
