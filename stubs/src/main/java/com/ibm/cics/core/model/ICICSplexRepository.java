/* Stand-in: the data repository of a CICSplex. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

public interface ICICSplexRepository extends ICICSObject {

	/** @return whether the maintenance point CMAS of the CICSplex is active */
	boolean mpCMASActive();
}
