/*
 * Supplies the applications heading node under a platform, reusing
 * ApplicationsDeferredWorkbenchAdapter with a context narrowed to that platform. The constructor
 * builds a FilteredContext over the CICSplex context whose platform definition name attribute is
 * the platform's, and hands it to the superclass. The wrapped platform then answers
 * IPlatformProvider lookups and alone decides equality.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.ui.IPlatformProvider;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.IContext;

final class PlatformAppsNodeDeferredWorkbenchAdapter extends ApplicationsDeferredWorkbenchAdapter implements IPlatformProvider {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright Example Vendor 2012, 2015 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(PlatformAppsNodeDeferredWorkbenchAdapter.class);

	private final IPlatform platform; 

	PlatformAppsNodeDeferredWorkbenchAdapter(CloudInput anInput, final IPlatform aPlatform) {
		// The context is built in a static helper because it is an argument to super, which runs
		// before this instance's fields are set.
		super(anInput, getFilteredContext(new Context(anInput.getCICSPlexName()), aPlatform));
		DEBUG.enter("constructor", this, aPlatform);
		this.platform = aPlatform;
		DEBUG.exit("constructor");
	}
	
	private static IContext getFilteredContext(IContext context, IPlatform platform) {
		FilteredContext filteredContext = new FilteredContext(context);
		// Applications are matched on the platform's definition name, not on the platform's own
		// name.
		filteredContext.setAttributeValue(ApplicationType.PLATFORM_DEFINITION_NAME, platform.getPlatformDefinitionName());
		return filteredContext;
	}

	@Override
	public String getPlatformDefinitionName() {
		return platform.getPlatformDefinitionName();
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the platform counts: 31 when it is null, otherwise 31 plus its hash code.
		result = prime * result + ((platform == null) ? 0 : platform.hashCode());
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
		// Two null platforms are equal; a non-null one is compared with EqualityHelper.equals.
		PlatformAppsNodeDeferredWorkbenchAdapter other = (PlatformAppsNodeDeferredWorkbenchAdapter) obj;
		if (platform == null) {
			if (other.platform != null)
				return false;
		} else if (!EqualityHelper.equals(platform, other.platform))
			return false;
		return true;
	}
	
}
