/* Stand-in: a resource installed in a region of the transaction system. */
package com.ibm.cics.model;

public interface ICICSResource extends ICICSObject {
}
