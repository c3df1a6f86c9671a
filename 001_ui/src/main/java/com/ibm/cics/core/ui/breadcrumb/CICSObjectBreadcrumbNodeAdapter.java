package com.ibm.cics.core.ui.breadcrumb;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;

import org.eclipse.core.runtime.IAdaptable;

/**
 * Shows a CICS object as the last node of its breadcrumb path. Its parent is worked out from the
 * object's primary key: the region the key is scoped to, otherwise the CICSplex of the key.
 */
public class CICSObjectBreadcrumbNodeAdapter implements IBreadcrumbNode {

	private final ICICSObject cicsObject;

	public CICSObjectBreadcrumbNodeAdapter(ICICSObject cicsObject) {
		this.cicsObject = cicsObject;
	}

	/**
	 * @return the region node or CICSplex node of the object, or null when the object has no primary key
	 */
	@Override
	public IBreadcrumbNode getParent() {
		IPrimaryKey key = cicsObject instanceof IAdaptable ? ((IAdaptable) cicsObject).getAdapter(IPrimaryKey.class) : null;
		if (key == null) {
			return null;
		}
		IContext parentContext = key.getParentContext();
		if (parentContext instanceof IScopedContext && ((IScopedContext) parentContext).getScope() != null) {
			return new ManagedRegionNode(key.getContext(), ((IScopedContext) parentContext).getScope());
		}
		return new CICSplexNode(key.getContext());
	}
}
