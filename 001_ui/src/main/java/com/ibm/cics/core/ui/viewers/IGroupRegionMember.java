package com.ibm.cics.core.ui.viewers;

import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Interface used to reference objects that are members of a Region/Group combination.
 */
public interface IGroupRegionMember {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * Returns the primary key of the parent group, and the region is not part of this interface.
	 */
	IPrimaryKey getParentGroupPrimaryKey();
}
