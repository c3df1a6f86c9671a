/*
 * Removes one CSD group from a CSD list for the operation framework. The list is found by primary
 * key through GetExecutionDelegate the first time a group is removed, using that group's CPSM
 * connection. The fetched list is then reused for every later group handled by the same delegate
 * instance. Each execute call asks the CPSM to remove the group from that list and maps a system
 * manager failure to an error status. The description and name text come from the key and message
 * resources, not from the fetched list.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.runtime.IStatus;

public class RemoveFromCSDListExecutionDelegate implements IOperationExecutionDelegate<ICSDGroupDefinition>{

	private IPrimaryKey csdListPrimaryKey;
	/**
	 * Cached list, null until the first execute fetches it.
	 */
	private ICSDListDefinition csdList;
	
	
	public RemoveFromCSDListExecutionDelegate (IPrimaryKey csdListPrimaryKey) {
		this.csdListPrimaryKey = csdListPrimaryKey;
	}
	
	/**
	 * Lazy lookup. The CPSM of the first target does the fetch; later calls return the cached list
	 * even when given another CPSM.
	 */
	private ICSDListDefinition getCSDList(ICPSM cpsm) throws ExecutionFailedException {
		if (csdList == null) {
			GetExecutionDelegate executionDelegate = new GetExecutionDelegate(CSDListDefinitionType.getInstance(), cpsm);
			// An ExecutionFailedException from the lookup is not caught by execute's handler, so
			// it reaches the caller before remove is tried.
			executionDelegate.execute(csdListPrimaryKey);
			csdList = (ICSDListDefinition) executionDelegate.getCICSObject();
		}
		return csdList;
	}
	
	
	public void execute(ICSDGroupDefinition target) throws ExecutionFailedException {
		ICPSM cpsm = ((ICoreObject)target).getCPSM();
		try {
			// Fetches or reuses the list, then removes this group from it.
			cpsm.remove(getCSDList(cpsm), target);
		} catch (CICSSystemManagerException ex) {
			// Reported at ERROR severity against the CSD list type.
			IStatus status = ExceptionMessageHelper.getStatus(ex, CSDListDefinitionType.getInstance(), IStatus.ERROR);
			throw new ExecutionFailedException(status);
		}
	}
	
	public String getOperationDescription(ICSDGroupDefinition target) {
		String groupTypeName = com.ibm.cics.core.ui.Messages.getTableDescription(CSDGroupDefinitionType.getInstance().getResourceTableName());
		String listTypeName = com.ibm.cics.core.ui.Messages.getTableDescription(CSDListDefinitionType.getInstance().getResourceTableName());
		String groupName = target.getName();
		// The list name is read from the key by its CICS attribute name, so the description works
		// before the list has been fetched.
		String listName = (String) csdListPrimaryKey.getAttributeValue(CSDListDefinitionType.NAME.getCicsName());
		String repositoryName = ExceptionMessageHelper.getContextOrScopeNameFor(csdListPrimaryKey);
		return Messages.getString("operation.removeGroupFromList.description", groupTypeName, groupName, listTypeName, listName, repositoryName); //$NON-NLS-1$
	}

	public String getOperationName() {
		return Messages.getString("RemoveFromCSDListExecutionDelegate.removeFromCSDList"); //$NON-NLS-1$
	}

	public int getID() {
		// Fixed identifier returned for this operation.
		return 613;
	}


}
