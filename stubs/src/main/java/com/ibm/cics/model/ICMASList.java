/* Stand-in: a CMAS known to the management server. */
package com.ibm.cics.model;

public interface ICMASList extends ICICSObject {
}
