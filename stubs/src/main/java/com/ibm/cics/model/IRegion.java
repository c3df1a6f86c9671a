/* Stand-in: a CICS region. */
package com.ibm.cics.model;

public interface IRegion extends ICICSResource {

	String getApplID();
}
