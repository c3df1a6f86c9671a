/* Stand-in: one sort key of an ordered context (attribute cicsName and direction). */
package com.ibm.cics.sm.comm;

import java.util.Objects;

public final class SortOrder {

	private final String attributeName;
	private final boolean ascending;

	public SortOrder(String attributeName, boolean ascending) {
		this.attributeName = attributeName;
		this.ascending = ascending;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public boolean isAscending() {
		return ascending;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof SortOrder && attributeName.equals(((SortOrder) obj).attributeName)
				&& ascending == ((SortOrder) obj).ascending;
	}

	@Override
	public int hashCode() {
		return Objects.hash(attributeName, ascending);
	}

	@Override
	public String toString() {
		return attributeName + (ascending ? " ASC" : " DESC"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
