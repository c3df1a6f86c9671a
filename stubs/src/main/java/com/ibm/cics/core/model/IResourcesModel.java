/* Stand-in: a live, lazily fetched list of the objects of a type in a context. Listeners hear of changes
 * and errors. Synchronize on the model to read it consistently. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.IContext;

public interface IResourcesModel {

	IContext getContext();

	/** Starts fetching the objects. */
	void activate();

	int size();

	/** Fetches the objects from the first index on, as many as count, unless fetched already. */
	void maybeFetch(int firstIndex, int count);

	/** @return the object at the index, or null while it is not fetched */
	ICICSObject get(int index);

	boolean isDisposed();

	void dispose();

	void addListener(IModelListener listener);

	void removeListener(IModelListener listener);
}
