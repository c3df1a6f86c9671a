/* Stand-in: a model object as the management server gives it. It adapts to its IPrimaryKey. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

import org.eclipse.core.runtime.IAdaptable;

public interface ICoreObject extends ICICSObject, IAdaptable {

	ICPSM getCPSM();
}
