/*
 * Supplies the applications heading node under a platform definition in the cloud tree. Its
 * children are the application definitions whose platform definition name matches the wrapped
 * definition's name, fetched through the inherited getCICSObjects with a filtered context. A
 * connection failure becomes a single ErrorWrapper child, while any other system-manager failure
 * is logged and leaves the node with no children. Equality and hashing depend only on the wrapped
 * platform definition, so two adapters built for the same definition compare equal.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.IPlatformDefinition;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;

final class PlatformAppDefnsNodeDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright Example Vendor 2012, 2015 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(PlatformAppDefnsNodeDeferredWorkbenchAdapter.class);

	/**
	 * The scope of every fetch: its name is the filter value, and it alone decides equality and
	 * hash code.
	 */
	private final IPlatformDefinition platformDefinition; 

	PlatformAppDefnsNodeDeferredWorkbenchAdapter(CloudInput anInput, final IPlatformDefinition aPlatformDefinition) {
		super(anInput);
		DEBUG.enter("constructor", this, aPlatformDefinition);
		this.platformDefinition = aPlatformDefinition;
		DEBUG.exit("constructor");
	}

	@Override
	public Object getParent(Object o) {
		return null;
	}

	@Override
	public String getLabel(Object o) {
		DEBUG.enter("getLabel", this, o);

		// The label is the same localized applications heading for every platform definition.
		final String result = NLS.bind(CloudMessages.ApplicationsNodeName, null);

		DEBUG.exit("getLabel", result);
		return result;
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		DEBUG.enter("getImageDescriptor", this, object);

		ImageDescriptor result = UIPlugin.IMGD_APPLICATION_GROUP;

		DEBUG.exit("getImageDescriptor", result);
		return result;
	}

	@Override
	public Object[] getDataChildren(Object o) {
		DEBUG.enter("getDataChildren", this, o);

		// Restricts the query to application definitions whose platform definition name attribute
		// equals this definition's name.
		final FilteredContext filteredContext = getFilteredContextForAttribute(getContext(), ApplicationType.PLATFORM_DEFINITION_NAME, platformDefinition.getName());
		Object result[];
		try {
			result = getApplicationDefinitionsForPlatform(filteredContext).toArray();
		}catch  (SystemManagerConnectionException e) {
			// The connection failure becomes the only child, so the tree shows an error node
			// rather than an empty list.
			result = new Object[]{new ErrorWrapper(e)};
		}

		DEBUG.exit("getDataChildren", result);
		return result;
	}
	
	private List<IApplicationDefinition> getApplicationDefinitionsForPlatform(FilteredContext filteredContext) throws SystemManagerConnectionException {
		DEBUG.enter("getApplicationDefinitionsForPlatform", this, filteredContext);

		// Starts as an empty immutable list, so a swallowed non-connection failure yields zero
		// children instead of null.
		List<IApplicationDefinition> results = Collections.emptyList();
		try {
			results = getCICSObjects(ApplicationDefinitionType.getInstance(), filteredContext);
		} catch (CICSSystemManagerException e) {
			DEBUG.event("getApplicationDefinitionsForPlatform", e);
			// Connection failures are passed on so the caller can show them as an error node
			if(e.getCause() != null && e.getCause() instanceof SystemManagerConnectionException) {
				// The cause is rethrown rather than the wrapper so getDataChildren can catch it as
				// a SystemManagerConnectionException; any other CICSSystemManagerException is only
				// logged and the empty list is returned.
				throw (SystemManagerConnectionException) e.getCause();
			}
		}

		DEBUG.exit("getApplicationDefinitionsForPlatform", results);
		return results;
	}

	@Override
	public boolean isContainer() {
		// Always reports itself as a container, even when the query later finds no definitions.
		return true;
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@Override
	public String getDecorateText(IDecorationContext context) {
		return "";
	}

	@Override
	protected String getFetchingName() {
		// The fetch is named with the application definitions message.
		return NLS.bind(CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_application_definitions, null);
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the definition counts: 31 when it is null, otherwise 31 plus its hash code; the
		// cloud input plays no part.
		result = prime * result + ((platformDefinition == null) ? 0 : platformDefinition.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Objects of any other class are never equal to this adapter.
		if (getClass() != obj.getClass())
			return false;
		PlatformAppDefnsNodeDeferredWorkbenchAdapter other = (PlatformAppDefnsNodeDeferredWorkbenchAdapter) obj;
		// Two null definitions are equal; a non-null one is compared with EqualityHelper.equals.
		if (platformDefinition == null) {
			if (other.platformDefinition != null)
				return false;
		} else if (!EqualityHelper.equals(platformDefinition, other.platformDefinition))
			return false;
		return true;
	}
}
