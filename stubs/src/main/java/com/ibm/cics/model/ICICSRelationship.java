/* Stand-in: the objects related to one object, fetched when asked for. */
package com.ibm.cics.model;

import java.util.List;

public interface ICICSRelationship<T extends ICICSObject> {

	List<T> get() throws CICSActionException;
}
