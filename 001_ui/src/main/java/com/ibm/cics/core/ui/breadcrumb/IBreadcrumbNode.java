package com.ibm.cics.core.ui.breadcrumb;

/**
 * A node of the path (breadcrumb) that leads to an object: its CICSplex, then its region, then the
 * object itself.
 */
public interface IBreadcrumbNode {

	/**
	 * @return the node before this one in the path, or null for the first node
	 */
	IBreadcrumbNode getParent();
}
