/* Stand-in: hears of changes and errors of a resources model. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

public interface IModelListener {

	void sizeChanged(int newSize, int newTotalSize);

	void contentsChanged(int firstIndex, int lastIndex);

	void contentsRemoved(ICICSObject element);

	/** Nothing here calls it: no model of the in-memory server becomes invalid as a whole. */
	default void contentsInvalid() {
	}

	void exceptionOccured(Exception exception);
}
