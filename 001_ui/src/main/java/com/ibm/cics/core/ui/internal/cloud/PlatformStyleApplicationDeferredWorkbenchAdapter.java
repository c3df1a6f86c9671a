package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.model.IApplication;

/**
 * A node of the cloud explorer representing a platform-style application.
 */
public class PlatformStyleApplicationDeferredWorkbenchAdapter extends
	AbstractApplicationDeferredWorkbenchAdapter {
    private static Debug DEBUG = new Debug( PlatformStyleApplicationDeferredWorkbenchAdapter.class);

	/**
	 * @param anInput CloudInput
	 * @param anApplication IApplication
	 */
	PlatformStyleApplicationDeferredWorkbenchAdapter(final CloudInput anInput,
			final IApplication anApplication) {
		// The superclass keeps the application, which getDataChildren reads back as the
		// application field.
		super(anInput, anApplication);
	}

	/**
     * Get the data children, which include an {@link ApplicationOperationsNodeDeferredWorkbenchAdapter}.
     * @param o Object
	 * @return Object[]
	 * @see com.ibm.cics.core.ui.internal.cloud.AbstractApplicationDeferredWorkbenchAdapter#getDataChildren(java.lang.Object)
	 */
	@Override
	public Object[] getDataChildren(final Object o) {
		DEBUG.enter("getDataChildren", this, o); //$NON-NLS-1$

		// There is always a single child, the operations node for this application, sharing this
		// node's cloud input.
		Object[] children = new Object[] {
		    new ApplicationOperationsNodeDeferredWorkbenchAdapter(getCloudInput(), application)
		};

		DEBUG.exit("getDataChildren", children); //$NON-NLS-1$

		return children;
	}

}
