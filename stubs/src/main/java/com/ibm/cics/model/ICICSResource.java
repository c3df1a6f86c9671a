/* Stand-in: a resource installed in a CICS region. */
package com.ibm.cics.model;

public interface ICICSResource extends ICICSObject {
}
