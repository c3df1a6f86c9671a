/*
 * Lists the region types used by one application. It fetches the management parts that match the
 * application's definition name and platform definition name. For each part, it queries region
 * group definitions that match the part's region type and platform definition, and keeps the first
 * definition of each name. Each kept definition becomes an
 * ApplicationRegionTypeDeferredWorkbenchAdapter child for the same application. A failure that has
 * a cause yields one error child; a failure without a cause is logged and leaves no children.
 * Equality and hashing depend only on the application.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IManagementPart;

import java.util.ArrayList;
import java.util.List;

public class ApplicationRegionTypesNodeDeferredWorkbenchAdapter extends AbstractRegionTypesNodeDeferredWorkbenchAdapter {

	private final IApplication application;

	
	public ApplicationRegionTypesNodeDeferredWorkbenchAdapter(CloudInput aCloudInput, IApplication application) {
		super(aCloudInput);
		this.application = application;		
	}

	private static Debug DEBUG = new Debug(ApplicationRegionTypesNodeDeferredWorkbenchAdapter.class);

	@Override
	public Object[] getDataChildren(Object o) {

		DEBUG.enter("getDataChildren", this, o);

		// Returned unchanged when the fetch fails with no cause.
		Object[] children = new Object[0];
		try {
			List<ICICSRegionGroupDefinition> listRegionTypes = getApplicationRegionTypes();

			// Sized to the de-duplicated list, so each slot receives one child adapter.
			children = new Object[listRegionTypes.size()];

			for (int i = 0; i < listRegionTypes.size(); i++) {
				DEBUG.event("getDataChildren", listRegionTypes.size() + " application region types");

				ICICSRegionGroupDefinition regionType = listRegionTypes.get(i);
				children[i] = new ApplicationRegionTypeDeferredWorkbenchAdapter(getCloudInput(), regionType, application);
			}
		} catch (CICSSystemManagerException e) {
			if (e.getCause() != null) {
				DEBUG.event("getDataChildren", e);
				// Any children already built are replaced by this single error node.
				children = new Object[] { new ErrorWrapper(e.getCause()) };
			} else {
				DEBUG.error("getDataChildren", e);
			}
		}

		DEBUG.exit("getDataChildren", children);
		return children;
	}

	/**
	 * Returns the region types for this application
	 * 
	 * @return the region types for this application
	 * @throws CICSSystemManagerException 
	 */
	private List<ICICSRegionGroupDefinition> getApplicationRegionTypes() throws CICSSystemManagerException {

		DEBUG.enter("getApplicationRegionTypes", this);

		// Collects region types across all management parts in first-seen order. For example, if
		// two parts both resolve to a definition named RT1, only the first RT1 is kept.
		List<ICICSRegionGroupDefinition> regionTypes = new ArrayList<ICICSRegionGroupDefinition>();
		List<IManagementPart> applicationManagementParts = getApplicationManagementParts();
		for (IManagementPart applicationManagementPart : applicationManagementParts) {
			DEBUG.event("getApplicationRegionTypes", applicationManagementParts.size() + " management parts");
			// The filter pairs the part's region type with its platform definition name, so the
			// query is scoped to that platform.
			FilteredContext filteredContext = getFilteredContextForAttribute(getContext(),
					CICSRegionGroupDefinitionType.REGIONTYPE, applicationManagementPart.getRegionType());
			filteredContext.setAttributeValue(CICSRegionGroupDefinitionType.PLATDEF,
					applicationManagementPart.getPlatformDefinitionName());
			// A query that returns nothing adds no entries for this part.
			ICICSObject[] results = getCICSObjectsWithoutListeners(CICSRegionGroupDefinitionType.getInstance(),
					filteredContext);
			DEBUG.event("getApplicationRegionTypes", results.length + " CICS region groups");
			for (ICICSObject result : results) {
				ICICSRegionGroupDefinition regionType = (ICICSRegionGroupDefinition) result;
				boolean alreadyExists = false;
				for (ICICSRegionGroupDefinition listRegionType : regionTypes) {
					// Duplicates are detected by case-sensitive name equality only. Other
					// attributes of a later definition with the same name are ignored.
					if (listRegionType.getName().equals(regionType.getName())) {
						alreadyExists = true;
						break;
					}
				}
				if (!alreadyExists) {
					regionTypes.add(regionType);
				}
			}
		}

		DEBUG.exit("getApplicationRegionTypes", regionTypes);
		return regionTypes;
	}

	/**
	 * Returns the CICS management parts for this application
	 * 
	 * @return the CICS management parts for this application
	 * @throws CICSSystemManagerException 
	 */
	private List<IManagementPart> getApplicationManagementParts() throws CICSSystemManagerException {

		DEBUG.enter("getApplicationManagementParts", this);

		// Management parts are matched on both the application definition name and the platform
		// definition name.
		FilteredContext filteredContext = getFilteredContextForAttribute(getContext(),
				ManagementPartType.APPLICATION_DEFINITION_NAME, application.getApplicationDefinitionName());
		filteredContext.setAttributeValue(ManagementPartType.PLATFORM_DEFINITION_NAME,
				application.getPlatformDefinitionName());

		List<IManagementPart> managementParts = new ArrayList<IManagementPart>();

		ICICSObject[] results = getCICSObjectsWithoutListeners(ManagementPartType.getInstance(), filteredContext);

		for (ICICSObject result : results) {
			// The cast assumes every returned object is a management part.
			managementParts.add((IManagementPart) result);
		}

		DEBUG.exit("getApplicationManagementParts", managementParts);

		return managementParts;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		// Ignores superclass state, matching equals, which compares only the application.
		int result = 1;
		result = prime * result + ((application == null) ? 0 : application.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so an instance of a subclass never equals this node.
		if (getClass() != obj.getClass())
			return false;
		ApplicationRegionTypesNodeDeferredWorkbenchAdapter other = (ApplicationRegionTypesNodeDeferredWorkbenchAdapter) obj;
		if (application == null) {
			if (other.application != null)
				return false;
		} else if (!EqualityHelper.equals(application, other.application))
			return false;
		return true;
	}
}
