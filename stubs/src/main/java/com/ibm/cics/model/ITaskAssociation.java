/* Stand-in: the association data of a task. */
package com.ibm.cics.model;

public interface ITaskAssociation extends ICICSResource {

	String getOriginIPAddress();
}
