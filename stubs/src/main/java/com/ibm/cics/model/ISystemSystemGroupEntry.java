/* Stand-in: the membership of a region in a region group. */
package com.ibm.cics.model;

public interface ISystemSystemGroupEntry extends ICICSObject {

	String getSystemName();
}
