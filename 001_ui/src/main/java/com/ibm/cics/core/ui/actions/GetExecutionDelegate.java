package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Execution delegate for get actions 
 */
public class GetExecutionDelegate implements IOperationExecutionDelegate<IPrimaryKey> {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final ICICSType<?> cicsType;
	private final ICPSM cpsm;

	/**
	 * This is not final. It holds only the result of the most recent execute, so reusing one
	 * delegate across several targets keeps just the last object.
	 */
	private ICICSObject cicsObject;
	private final boolean errorOnMissing;
	
	/**
	 * Creates a new operation delegate for get actions
	 * @param cicsType the type of object to get
	 * @param cpsm the CpsmConnection that provides the get function
	 * @param errorOnMissing whether getting an object that does not exist is an error
	 */
	public GetExecutionDelegate(ICICSType<?> cicsType, ICPSM cpsm, boolean errorOnMissing) {
		this.cicsType = cicsType;
		this.cpsm = cpsm;
		this.errorOnMissing = errorOnMissing;
	}
	
	
	/**
	 * Creates a new operation delegate for get actions
	 * @param cicsType the type of object to get
	 * @param cpsm the CpsmConnection that provides the get function
	 */
	public GetExecutionDelegate(ICICSType<?> cicsType, ICPSM cpsm) {
		// By default, a missing object is treated as a failure.
		this(cicsType, cpsm, true);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#execute(java.lang.Object)
	 */
	public void execute(IPrimaryKey target) throws ExecutionFailedException {			
		try {
			// A null result means no object matched the key. Connection or query failures arrive
			// as CICSSystemManagerException instead.
			ICICSObject cObject = cpsm.get2(cicsType, target);
			
			// When errorOnMissing is false, a missing object is not a failure: null is stored and
			// execute returns normally.
			if (cObject == null && errorOnMissing) {
				throw new ExecutionFailedException(new Status(IStatus.WARNING, "com.ibm.cics.core.ui", getMissingMessage(cicsType, target)));
			}
			
			// This overwrites any earlier result, including with null.
			this.cicsObject = cObject;
		} catch (CICSSystemManagerException ex) {
			IStatus status = ExceptionMessageHelper.getStatus(ex, cicsType, IStatus.WARNING);
			throw new ExecutionFailedException(status);
		}
	}

	/**
	 * Gets the message that indicates that the object does not exist
	 * @param cicsType the type of object
	 * @param target the target identifying the object
	 * @return the error message to display
	 */
	public static String getMissingMessage(ICICSType<?> cicsType, IPrimaryKey target) {
		String typeDescription = com.ibm.cics.core.ui.Messages.getTableDescription(cicsType);
		String targetDescripton = getTargetName(cicsType, target);
		return Messages.getString("GetExecutionDelegate.missingResource", typeDescription, targetDescripton);
	}


	private static String getTargetName(ICICSType<?> cicsType, IPrimaryKey target) {
		// A key without the name attribute yields an empty name, so messages never contain "null".
		String attributeValue = target.getAttributeValue(cicsType.getNameAttribute());
		if (attributeValue != null) {
			return attributeValue;
		}
		return "";
	}


	/**
	 * Returns the CICS object that has been retrieved by this operation
	 * @return the retrieved object, or null if none returned
	 */
	public ICICSObject getCICSObject() {
		return cicsObject;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#getOperationDescription(java.lang.Object)
	 */
	public String getOperationDescription(IPrimaryKey target) {
		String location = ExceptionMessageHelper.getContextOrScopeNameFor(target);
		String name = getTargetName(cicsType, target);
		String typeName = com.ibm.cics.core.ui.Messages.getTableDescription(cicsType.getResourceTableName());								
		return Messages.getString("operation.get.description", typeName, name, location);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#getOperationName()
	 */
	public String getOperationName() {
		return Messages.getString("GetExecutionDelegate.get");
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#getID()
	 */
	public int getID() {
		// This is a fixed identifier, distinct from the values returned by the other execution
		// delegates here.
		return 607;
	}	
}
