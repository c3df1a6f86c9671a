/*
 * Removes one resource group definition from a resource description for the operation framework.
 * The description is fetched by primary key through GetExecutionDelegate on first use, with the
 * first target's CPSM connection. It is cached in a field and reused for every later group handled
 * by the same delegate instance. execute asks the CPSM to remove the group from it and turns a
 * system manager failure into a warning status. The operation description is built from the key's
 * name attribute and message resources, so it never needs the fetched description.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.runtime.IStatus;

public class RemoveFromResourceDescriptionExecutionDelegate implements IOperationExecutionDelegate<IResourceGroupDefinition>{

	private IPrimaryKey resourceDescriptionPrimaryKey;
	/**
	 * Cached definition, null until the first execute fetches it.
	 */
	private IResourceDescriptionDefinition resourceDescriptionDefinition;
	
	
	public RemoveFromResourceDescriptionExecutionDelegate (IPrimaryKey resourceDescriptionPrimaryKey) {
		this.resourceDescriptionPrimaryKey = resourceDescriptionPrimaryKey;
	}
	
	
	public void execute(IResourceGroupDefinition target) throws ExecutionFailedException {
		ICPSM cpsm = ((ICoreObject)target).getCPSM();
		try {
			// Fetches or reuses the description, then removes this group from it.
			cpsm.remove(getResourceDescriptionDefinition(cpsm), target);
		} catch (CICSSystemManagerException ex) {
			// Reported at WARNING severity against the resource group type, whereas the CSD list
			// delegate reports at ERROR.
			IStatus status = ExceptionMessageHelper.getStatus(ex, ResourceGroupDefinitionType.getInstance(), IStatus.WARNING);
			throw new ExecutionFailedException(status);
		}
	}

	@SuppressWarnings("unchecked")
	private IResourceDescriptionDefinition getResourceDescriptionDefinition(ICPSM cpsm) throws ExecutionFailedException {
		// Only the first call fetches; later calls return the cached value whatever CPSM is
		// passed.
		if (resourceDescriptionDefinition == null) {
			GetExecutionDelegate executionDelegate = new GetExecutionDelegate(ResourceDescriptionDefinitionType.getInstance(), cpsm);
			// An ExecutionFailedException from the lookup leaves execute without reaching remove.
			executionDelegate.execute(resourceDescriptionPrimaryKey);
			resourceDescriptionDefinition = (IResourceDescriptionDefinition) executionDelegate.getCICSObject();
		}
		return resourceDescriptionDefinition;
	}
	
	public String getOperationDescription(IResourceGroupDefinition target) {
		String groupTypeName = com.ibm.cics.core.ui.Messages.getTableDescription(ResourceGroupDefinitionType.getInstance().getResourceTableName());
		String listTypeName = com.ibm.cics.core.ui.Messages.getTableDescription(ResourceDescriptionDefinitionType.getInstance().getResourceTableName());
		String groupName = target.getName();
		// The description's name is read straight from its key by the CICS attribute name of NAME.
		String listName = (String) resourceDescriptionPrimaryKey.getAttributeValue(ResourceDescriptionDefinitionType.NAME.getCicsName());
		String repositoryName = ExceptionMessageHelper.getContextOrScopeNameFor(resourceDescriptionPrimaryKey);
		// Uses the same message key as the CSD list removal, filled with the group type, group
		// name, description type, description name and repository.
		return Messages.getString("operation.removeGroupFromList.description", groupTypeName, groupName, listTypeName, listName, repositoryName); //$NON-NLS-1$
	}

	public String getOperationName() {
		return Messages.getString("RemoveFromResourceDescriptionExecutionDelegate.removeFromResourceDescription"); //$NON-NLS-1$
	}

	public int getID() {
		// Fixed identifier returned for this operation.
		return 615;
	}


}
