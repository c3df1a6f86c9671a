/* Stand-in: gives the association context of the objects associated with an object. */
package com.ibm.cics.core.model.context;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.context.IAssociationContext;

public interface IAssociationContextProvider {

	IAssociationContext getContext(ICICSObject object);
}
