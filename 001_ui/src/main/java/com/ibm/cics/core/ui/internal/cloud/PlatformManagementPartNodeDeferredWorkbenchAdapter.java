/*
 * Tree node for the management parts of one platform region type. It narrows the cloud input's
 * context to the region type and platform definition of the wrapped region group definition.
 * Equality and hash code depend only on that definition, so two nodes built for the same
 * definition compare equal.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.model.ICICSRegionGroupDefinition;

public class PlatformManagementPartNodeDeferredWorkbenchAdapter extends AbstractManagementPartNodeDeferredWorkbenchAdapter {

	private final ICICSRegionGroupDefinition regionType;

	/**
	 * Constructor. 
	 * @param anInput CloudInput
	 * @param aRegionType ICICSRegionGroupDefinition
	 */
	public PlatformManagementPartNodeDeferredWorkbenchAdapter(CloudInput anInput, ICICSRegionGroupDefinition aRegionType) {
		super(anInput);
		this.regionType = aRegionType;
	}

	/**
	 * @return FilteredContext
	 */
	@Override
	protected FilteredContext getFilteredContext() {
		// The context is first filtered on region type, then the platform definition name is
		// added, so both must match; the application definition attribute is also set, to an empty
		// string.
		FilteredContext filteredContext = getFilteredContextForAttribute(getContext(), ManagementPartType.REGION_TYPE, regionType.getRegiontype());
		filteredContext.setAttributeValue(ManagementPartType.PLATFORM_DEFINITION_NAME, regionType.getPlatdef());
		filteredContext.setAttributeValue(ManagementPartType.APPLICATION_DEFINITION_NAME, ""); //$NON-NLS-1$
		return filteredContext;
	}

	/**
	 * @return hashcode
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With a null region type the hash is 31; otherwise it is 31 plus the definition's own
		// hash code.
		result = prime * result + ((regionType == null) ? 0 : regionType.hashCode());
		return result;
	}

	/**
	 * @param obj Object
	 * @return boolean
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PlatformManagementPartNodeDeferredWorkbenchAdapter other = (PlatformManagementPartNodeDeferredWorkbenchAdapter) obj;
		// Two nodes with null region types are equal; non-null ones are compared through
		// EqualityHelper rather than equals.
		if (regionType == null) {
			if (other.regionType != null)
				return false;
		} else if (!EqualityHelper.equals(regionType, other.regionType))
			return false;
		return true;
	}

	/**
	 * @return ICICSRegionGroupDefinition
	 */
	public ICICSRegionGroupDefinition getRegionType() {
		return regionType;
	}


}
