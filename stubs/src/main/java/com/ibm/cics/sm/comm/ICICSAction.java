/* Stand-in: an action performed on objects (an operation of type PERFORM). */
package com.ibm.cics.sm.comm;

public interface ICICSAction extends ICICSOperation {

	String getActionName();
}
