/*
 * Tree node for one region type within an application. Its only child is a management-part node
 * built from the same cloud input, region type and application. Adapter requests are answered by
 * the platform adapter manager using the region type, so the node adapts as its region type does.
 * Equality extends the superclass's with the application, so the same region type under two
 * applications gives two distinct nodes.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSRegionGroupDefinition;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;

/**
 * Deferred workbench adapter for application region type
 */
public class ApplicationRegionTypeDeferredWorkbenchAdapter extends AbstractRegionTypeDeferredWorkbenchAdapter implements
		IAdaptable {

	private static Debug DEBUG = new Debug(ApplicationRegionTypeDeferredWorkbenchAdapter.class);

	private final IApplication application;

	public ApplicationRegionTypeDeferredWorkbenchAdapter(CloudInput anInput, ICICSRegionGroupDefinition aRegionType,
			IApplication application) {
		super(anInput, aRegionType);
		this.application = application;
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {

		DEBUG.enter("getDataChildren", this, inputElement);

		Object[] children;

		// A new child adapter is created on every call. Its equals lets the tree match it with
		// earlier instances.
		children = new Object[] { new ApplicationManagementPartNodeDeferredWorkbenchAdapter(getCloudInput(),
				regionType, application) };

		DEBUG.exit("getDataChildren", children);

		return children;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapter) {
		return Platform.getAdapterManager().getAdapter(regionType, adapter);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Starts from the superclass hash, so both the region type state and the application
		// contribute.
		result = prime * result + ((application == null) ? 0 : application.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Superclass equality is checked first, and the application comparison is added on top.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ApplicationRegionTypeDeferredWorkbenchAdapter other = (ApplicationRegionTypeDeferredWorkbenchAdapter) obj;
		if (application == null) {
			if (other.application != null)
				return false;
		} else if (!EqualityHelper.equals(application, other.application))
			return false;
		return true;
	}
}
