/* Stand-in: an object with children of several types (the ICPSM has CICSplexes, a CICSplex managed regions). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

public interface IParent {

	ICICSObject[] getChildrenAsArray(ICICSType<?> type);
}
