/* Stand-in: an IPIC connection. */
package com.ibm.cics.model;

public interface IIPICConnection extends ICICSResource {

	String getIpresolved();
}
