package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ManagementPartType;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * "Management parts" folder node under a region type. Its children are the management parts that
 * the subclass's filtered context selects.
 */
public abstract class AbstractManagementPartNodeDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	private static Debug DEBUG = new Debug(AbstractManagementPartNodeDeferredWorkbenchAdapter.class);

	public AbstractManagementPartNodeDeferredWorkbenchAdapter(CloudInput anInput) {
		super(anInput);
	}

	/**
	 * @return the context selecting the management parts of this node
	 */
	protected abstract FilteredContext getFilteredContext();

	@Override
	public Object[] getDataChildren(Object o) {
		DEBUG.enter("getDataChildren", this, o); //$NON-NLS-1$
		Object[] children = new Object[0];
		try {
			children = getCICSObjects(ManagementPartType.getInstance(), getFilteredContext()).toArray();
		} catch (CICSSystemManagerException e) {
			// A failure with a cause is shown as an error node; one without is only logged.
			if (e.getCause() != null) {
				DEBUG.event("getDataChildren", e); //$NON-NLS-1$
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
		return NLS.bind(CloudMessages.ManagementPartsNodeName, null);
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJ_FOLDER);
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
		return NLS.bind(CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_management_parts, null);
	}
}
