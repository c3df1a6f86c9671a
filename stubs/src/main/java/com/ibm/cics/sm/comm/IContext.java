/* Stand-in for a context of the management server: where objects are looked for (a CICSplex or CMAS name,
 * possibly narrowed by scope, filters, order, ...). */
package com.ibm.cics.sm.comm;

public interface IContext {

	/** @return the name of the CICSplex (or CMAS) this context is in */
	String getContext();
}
