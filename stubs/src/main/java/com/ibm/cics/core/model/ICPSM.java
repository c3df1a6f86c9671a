/* Stand-in: the connectable of the management server. It is the parent (IParent) of its
 * CICSplexes. Arrays of objects it returns have the component type of the type's interface. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public interface ICPSM extends IModelBasedConnectable {

	/** @return the name of the server (the applid of its web user interface) */
	String getName();

	boolean checkPermission(ICICSOperation operation, ICICSObject object);

	/** @return the objects of the type in the context */
	ICICSObject[] getDefinitions2(ICICSType<?> type, IContext context) throws CICSSystemManagerException;

	/** @return the object of the type with the key, or null */
	ICICSObject get2(ICICSType<?> type, IPrimaryKey key) throws CICSSystemManagerException;

	/** @return the number of objects of the type with this resource table name in the context */
	int count(String resourceTableName, IContext context) throws CICSSystemManagerException;

	void perform(ICICSObject[] objects, ICICSAction action) throws CICSSystemManagerException;

	void discard(ICICSObject object) throws CICSSystemManagerException;

	/** Removes the child from the parent (for instance a group from a list). */
	void remove(ICICSObject parent, ICICSObject child) throws CICSSystemManagerException;

	IManagedRegion[] getManagedRegions(ICICSplex cicsplex);

	ISystemGroupRoot getSystemGroupRoot();
}
