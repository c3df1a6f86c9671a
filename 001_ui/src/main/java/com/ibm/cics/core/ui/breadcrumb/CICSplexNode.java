package com.ibm.cics.core.ui.breadcrumb;

import java.util.Objects;

/**
 * The first node of a breadcrumb path: a CICSplex, known by its name.
 */
class CICSplexNode implements IBreadcrumbNode {

	private final String cicsplexName;

	CICSplexNode(String cicsplexName) {
		this.cicsplexName = cicsplexName;
	}

	@Override
	public IBreadcrumbNode getParent() {
		return null;
	}

	@Override
	public String toString() {
		return cicsplexName;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(cicsplexName);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof CICSplexNode && Objects.equals(cicsplexName, ((CICSplexNode) obj).cicsplexName);
	}
}
