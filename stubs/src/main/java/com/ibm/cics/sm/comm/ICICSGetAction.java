/* Stand-in: a GET of one attribute. */
package com.ibm.cics.sm.comm;

public interface ICICSGetAction extends ICICSOperation {

	String getAttributeName();
}
