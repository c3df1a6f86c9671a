/* Stand-in: a connectable that serves the model: permissions and live models of objects. */
package com.ibm.cics.core.model;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;

public interface IModelBasedConnectable extends IConnectable {

	boolean checkPermission(ICICSOperation operation, ICICSType<?> type);

	boolean checkPermission(ICICSOperation operation, ICICSType<?> type, IContext context);

	/** @return a model of the objects of the type in the context; activate it to fetch them */
	IResourcesModel getModel(ICICSType<?> type, IContext context);
}
