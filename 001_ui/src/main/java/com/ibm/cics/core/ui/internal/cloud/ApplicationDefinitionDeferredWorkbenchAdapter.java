/*
 * Shows an application definition that is not installed, with its platform definition as the only
 * kind of child. getDataChildren filters platform definitions by the platform definition name that
 * the definition gives, then queries them through the base class helpers. A query failure with a
 * cause becomes a single ErrorWrapper child. A failure without a cause leaves the children empty.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ui.ModelUIPlugin;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;

/**
 * Application-style tree node for an application definition that is not installed. As an installed
 * application shows its platform, the definition shows the platform definition it names.
 */
public class ApplicationDefinitionDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	private static Debug DEBUG = new Debug(ApplicationDefinitionDeferredWorkbenchAdapter.class);

	private final IApplicationDefinition applicationDefinition;

	ApplicationDefinitionDeferredWorkbenchAdapter(CloudInput anInput, IApplicationDefinition anApplicationDefinition) {
		super(anInput);
		this.applicationDefinition = anApplicationDefinition;
	}

	@Override
	public Object[] getDataChildren(Object o) {
		DEBUG.enter("getDataChildren", this, o); //$NON-NLS-1$
		// This empty array is what is returned when the query fails without a cause.
		Object[] children = new Object[0];
		// The filter keeps platform definitions whose NAME attribute equals the name held by the
		// application definition. It is built before the try, so only the query itself is guarded.
		FilteredContext filteredContext = getFilteredContextForAttribute(getContext(), PlatformDefinitionType.NAME,
				applicationDefinition.getPlatformDefinitionName());
		try {
			children = getCICSObjects(PlatformDefinitionType.getInstance(), filteredContext).toArray();
		} catch (CICSSystemManagerException e) {
			// A failure with a cause is shown as an error node; one without is only logged.
			if (e.getCause() != null) {
				DEBUG.event("getDataChildren", e); //$NON-NLS-1$
				// The cause, not the wrapping exception, is what the error node is given.
				children = new Object[] { new ErrorWrapper(e.getCause()) };
			} else {
				DEBUG.error("getDataChildren", e); //$NON-NLS-1$
			}
		}
		DEBUG.exit("getDataChildren", children); //$NON-NLS-1$
		return children;
	}

	@Override
	public String getLabel(Object o) {
		// The version is given in parentheses, e.g. name "CatalogService" with versions 1, 0 and 2
		// gives "CatalogService (1.0.2)". The char literals append as characters because the left
		// operand is already a String.
		return applicationDefinition.getName() + " (" + applicationDefinition.getMajorVersion() + '.' //$NON-NLS-1$
				+ applicationDefinition.getMinorVersion() + '.' + applicationDefinition.getMicroVersion() + ')';
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return ModelUIPlugin.getTypeImageDescriptor(ApplicationDefinitionType.getInstance());
	}

	@Override
	public Object getParent(Object o) {
		return null;
	}

	@Override
	public boolean isContainer() {
		return true;
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@Override
	public String getDecorateText(IDecorationContext context) {
		return ""; //$NON-NLS-1$
	}

	@Override
	protected String getFetchingName() {
		return NLS.bind(CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_objects, null);
	}
}
