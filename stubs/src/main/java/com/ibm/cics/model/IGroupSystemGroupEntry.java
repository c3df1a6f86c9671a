/* Stand-in: the membership of a region group in a region group. */
package com.ibm.cics.model;

public interface IGroupSystemGroupEntry extends ICICSObject {

	interface Reference {
		String getGroupName();
	}

	/** @return the member group, which names this entry */
	default Reference getCICSObjectReference() {
		String groupName = getName();
		return () -> groupName;
	}
}
