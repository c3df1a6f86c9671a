package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IPlatform;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the application tree style element for a Cloud application.
 * 
 * It appears within the application details node in the tree:
 * 
 * Managed applications (input)
 *    CatalogService v1.0.0 (Aggregate application - this class)
 *       MyCICSPlatform (CICS landscape)
 *       Operations
 *       CICS region types
 * 
 * The operations node is not a CPSM operations container and hence has a different style object.
 * The region types node is not a CPSM region type container and hence has a different style object.
 *
 */
public class ApplicationStyleApplicationDeferredWorkbenchAdapter extends AbstractApplicationDeferredWorkbenchAdapter {

	private static Debug DEBUG = new Debug(ApplicationStyleApplicationDeferredWorkbenchAdapter.class);
	
	ApplicationStyleApplicationDeferredWorkbenchAdapter(CloudInput anInput, IApplication anApplication) {
		super(anInput, anApplication);
	}

	@Override
	public Object[] getDataChildren(Object o) {

		DEBUG.enter("getDataChildren", this, o);

		// Children appear in a fixed order: the platform when present, then operations, then
		// region types.
		List<Object> headingNodes = new ArrayList<Object>();

		Object applicationPlatform = getApplicationPlatform();
		// The platform heading is left out when no platform matches, or when a failure has no
		// cause.
		if (applicationPlatform != null) {
			headingNodes.add(applicationPlatform);
		}
		headingNodes.add(new ApplicationOperationsNodeDeferredWorkbenchAdapter(getCloudInput(), application));
		headingNodes.add(new ApplicationRegionTypesNodeDeferredWorkbenchAdapter(getCloudInput(), application));

		Object[] children = headingNodes.toArray();
		DEBUG.exit("getDataChildren", children);

		return children;
	}

	/**
	 * Returns the application platform that this application belongs to
	 * @return the application platform, or <code>null</code> if not set
	 */
	private Object getApplicationPlatform() {
		DEBUG.enter("getApplicationPlatform", this);
		
		FilteredContext filteredContext = getFilteredContextForAttribute(getContext(),
				PlatformType.PLATFORM_DEFINITION_NAME, application.getPlatformDefinitionName());
				
		try {
			List<IPlatform> results = getCICSObjects(PlatformType.getInstance(),
					filteredContext);
			
			if (results.size() > 0){
				// If more than one platform shares the definition name, the first is shown and the
				// extras are only logged.
				if (results.size() > 1){
					DEBUG.event("getApplicationPlatform - more than one result", results);
				}
				DEBUG.exit("getApplicationPlatform", results.get(0));
				return results.get(0);
			}
			
		} catch (CICSSystemManagerException e) {
			// A failure with a cause returns an error node in place of the platform. The
			// operations and region types headings still appear.
			if (e.getCause() != null) {
				DEBUG.event("getApplicationPlatform", e);
				return new ErrorWrapper(e.getCause());
			} else {
				DEBUG.error("getApplicationPlatform", e);
			}
		} 
		
		DEBUG.exit("getApplicationPlatform", null);
		return null;
		
	}
}
