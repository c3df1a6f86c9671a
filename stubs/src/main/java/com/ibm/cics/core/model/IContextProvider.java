/* Stand-in: gives the context that an element stands for. */
package com.ibm.cics.core.model;

import com.ibm.cics.sm.comm.IContext;

public interface IContextProvider {

	IContext getIContext();
}
