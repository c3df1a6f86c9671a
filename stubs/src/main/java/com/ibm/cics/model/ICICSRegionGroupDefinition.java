/* Stand-in: a region group (system group) definition; with a platform definition it is a region type. */
package com.ibm.cics.model;

public interface ICICSRegionGroupDefinition extends IDefinition {

	String getGroup();

	String getPlatdef();

	String getRegiontype();

	/** @return the entries of the groups that are members of this group */
	ICICSRelationship<IGroupSystemGroupEntry> getAsParent();

	/** @return the entries of the regions that are members of this group */
	ICICSRelationship<ISystemSystemGroupEntry> getSystemsInGroup();
}
