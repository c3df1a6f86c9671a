package com.ibm.cics.core.ui.viewers;

import com.ibm.cics.core.ui.breadcrumb.IBreadcrumbNode;

import java.util.Objects;

/**
 * A tree node that groups the objects of one type (by resource table name) under their common
 * breadcrumb parent. Groups of the same type under equal parents are equal, so siblings share one.
 */
public class GroupNode {

	private final String cicsType;
	private final IBreadcrumbNode parent;

	public GroupNode(String cicsType, IBreadcrumbNode parent) {
		this.cicsType = cicsType;
		this.parent = parent;
	}

	/**
	 * @return the resource table name of the grouped objects
	 */
	public String getCICSType() {
		return cicsType;
	}

	public IBreadcrumbNode getParent() {
		return parent;
	}

	@Override
	public int hashCode() {
		return Objects.hash(cicsType, parent);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GroupNode)) {
			return false;
		}
		GroupNode other = (GroupNode) obj;
		return Objects.equals(cicsType, other.cicsType) && Objects.equals(parent, other.parent);
	}
}
