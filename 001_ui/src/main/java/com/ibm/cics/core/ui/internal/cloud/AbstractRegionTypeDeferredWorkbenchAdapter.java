package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ui.ModelUIPlugin;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;

/**
 * Tree node for a region type: a region group definition that belongs to a platform definition. It
 * is labelled by the region type name; subclasses give its children.
 */
public abstract class AbstractRegionTypeDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	protected final ICICSRegionGroupDefinition regionType;

	public AbstractRegionTypeDeferredWorkbenchAdapter(CloudInput anInput, ICICSRegionGroupDefinition aRegionType) {
		super(anInput);
		this.regionType = aRegionType;
	}

	@Override
	public String getLabel(Object o) {
		return regionType.getRegiontype();
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return ModelUIPlugin.getTypeImageDescriptor(CICSRegionGroupDefinitionType.getInstance());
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

	/**
	 * Hash and equality use only the region type (and the node's class), not the cloud input.
	 */
	@Override
	public int hashCode() {
		return 31 + ((regionType == null) ? 0 : regionType.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		AbstractRegionTypeDeferredWorkbenchAdapter other = (AbstractRegionTypeDeferredWorkbenchAdapter) obj;
		if (regionType == null) {
			return other.regionType == null;
		}
		return EqualityHelper.equals(regionType, other.regionType);
	}
}
