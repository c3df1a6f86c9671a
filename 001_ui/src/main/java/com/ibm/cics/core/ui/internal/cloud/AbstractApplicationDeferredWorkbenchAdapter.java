package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ui.ModelUIPlugin;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;

/**
 * Tree node for an installed application, for example "CatalogService v1.0.0". The hierarchy styles
 * give it different children; label and image are the same in both. Model changes below it refresh
 * the application element itself (see AbstractCPSMDeferredWorkbenchAdapter).
 */
public abstract class AbstractApplicationDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	protected final IApplication application;

	/**
	 * @param anInput the cloud input, or null when the adapter is built only for its label
	 * @param anApplication the application
	 */
	AbstractApplicationDeferredWorkbenchAdapter(CloudInput anInput, IApplication anApplication) {
		super(anInput);
		this.application = anApplication;
	}

	@Override
	public String getLabel(Object o) {
		return application.getName() + " v" + application.getMajorVersion() + '.' + application.getMinorVersion() + '.' //$NON-NLS-1$
				+ application.getMicroVersion();
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return ModelUIPlugin.getTypeImageDescriptor(ApplicationType.getInstance());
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
