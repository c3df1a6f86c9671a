package com.ibm.cics.core.ui.breadcrumb;

import java.util.Objects;

/**
 * A breadcrumb node for a managed region, known by its CICSplex and its name; its parent is the
 * CICSplex node. Nodes of the same region are equal.
 */
public class ManagedRegionNode implements IBreadcrumbNode {

	private final String cicsplexName;
	private final String regionName;

	public ManagedRegionNode(String cicsplexName, String regionName) {
		this.cicsplexName = cicsplexName;
		this.regionName = regionName;
	}

	public IBreadcrumbNode getCICSplexNode() {
		return new CICSplexNode(cicsplexName);
	}

	@Override
	public IBreadcrumbNode getParent() {
		return getCICSplexNode();
	}

	@Override
	public String toString() {
		return regionName;
	}

	@Override
	public int hashCode() {
		return Objects.hash(cicsplexName, regionName);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ManagedRegionNode)) {
			return false;
		}
		ManagedRegionNode other = (ManagedRegionNode) obj;
		return Objects.equals(cicsplexName, other.cicsplexName) && Objects.equals(regionName, other.regionName);
	}
}
