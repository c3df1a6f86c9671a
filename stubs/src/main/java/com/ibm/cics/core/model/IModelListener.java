/* Stand-in: hears of changes and errors of a resources model. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

public interface IModelListener {

	void sizeChanged(int newSize, int newTotalSize);

	void contentsChanged(int firstIndex, int lastIndex);

	void contentsRemoved(ICICSObject element);

	void contentsInvalid();

	void exceptionOccured(Exception exception);
}
