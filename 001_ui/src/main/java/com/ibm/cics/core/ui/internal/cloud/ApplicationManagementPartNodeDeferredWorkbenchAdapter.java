/*
 * Lists the management parts for one region type of one installed application. The filter combines
 * three attributes: the region type name, the platform definition the region type belongs to, and
 * the application's definition name. Equality rests on the region type and the application only.
 * So a node rebuilt for the same pair matches the earlier one, as CloudExplorer's comparer and
 * expansion restorer need.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSRegionGroupDefinition;

/**
 * Management parts node under a region type of an application: the parts of the application's
 * definition deployed to that region type of its platform definition.
 */
public class ApplicationManagementPartNodeDeferredWorkbenchAdapter extends AbstractManagementPartNodeDeferredWorkbenchAdapter {

	private final ICICSRegionGroupDefinition regionType;
	private final IApplication application;

	public ApplicationManagementPartNodeDeferredWorkbenchAdapter(CloudInput anInput, ICICSRegionGroupDefinition aRegionType,
			IApplication anApplication) {
		super(anInput);
		this.regionType = aRegionType;
		this.application = anApplication;
	}

	@Override
	protected FilteredContext getFilteredContext() {
		// The region type name seeds the filter. The platform definition name comes from the
		// region type, not from the application.
		FilteredContext filteredContext = getFilteredContextForAttribute(getContext(), ManagementPartType.REGION_TYPE, regionType.getRegiontype());
		filteredContext.setAttributeValue(ManagementPartType.PLATFORM_DEFINITION_NAME, regionType.getPlatdef());
		filteredContext.setAttributeValue(ManagementPartType.APPLICATION_DEFINITION_NAME, application.getApplicationDefinitionName());
		return filteredContext;
	}

	/**
	 * Hash and equality use the region type and the application, not the cloud input.
	 */
	@Override
	public int hashCode() {
		// Example: a region type hash of 5 and an application hash of 7 give 31 * (31 * 1 + 5) + 7
		// = 1123. A null field counts as 0.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((regionType == null) ? 0 : regionType.hashCode());
		result = prime * result + ((application == null) ? 0 : application.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The exact class must match, so a subclass instance never equals this one.
		if (obj == null || getClass() != obj.getClass())
			return false;
		ApplicationManagementPartNodeDeferredWorkbenchAdapter other = (ApplicationManagementPartNodeDeferredWorkbenchAdapter) obj;
		// Non-null fields are compared through EqualityHelper. A null field equals only a null
		// field.
		if (regionType == null ? other.regionType != null : !EqualityHelper.equals(regionType, other.regionType))
			return false;
		if (application == null ? other.application != null : !EqualityHelper.equals(application, other.application))
			return false;
		return true;
	}
}
