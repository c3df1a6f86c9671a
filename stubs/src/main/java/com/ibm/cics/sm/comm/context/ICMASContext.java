/* Stand-in: a context naming a CMAS. */
package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.IContext;

public interface ICMASContext extends IContext {
}
