/* Stand-in: a region of the transaction system. */
package com.ibm.cics.model;

public interface IRegion extends ICICSResource {

	String getApplID();
}
