/*
 * Removes resource group definitions from a resource description named by an association context,
 * using the inherited perform-operation framework. The groups are fixed at construction.
 * getTargets ignores the selection and returns them, and builds the resource description key from
 * the first group's context and the context's resource name. getOperationUIDelegate hands that key
 * to the execution delegate, so getTargets must be called first, or the key passed on is null.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.core.model.context.CPSMDefinitionPrimaryKey;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.context.IAssociationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ISelection;

public class RemoveFromResourceDescriptionAction extends AbstractPerformOperationActionDelegate<IResourceGroupDefinition> {

	/**
	 * Written by getTargets and read by getOperationUIDelegate.
	 */
	private IPrimaryKey resourceDescriptionPrimaryKey;
	private final IAssociationContext associationContext;
	private final List<IResourceGroupDefinition> resGroups;

	public RemoveFromResourceDescriptionAction(
			IAssociationContext associationContext,
			List<IResourceGroupDefinition> resGroups) {
		this.associationContext = associationContext;
		this.resGroups = resGroups;
	}

	@Override
	protected IOperationUIDelegate<? super IResourceGroupDefinition> getOperationUIDelegate()
			throws CICSObjectActionException {
		return new DefaultOperationUIDelegate<IResourceGroupDefinition>(
				new RemoveFromResourceDescriptionExecutionDelegate(resourceDescriptionPrimaryKey),
				new CICSObjectLabelProvider());
	}

	@Override
	protected List<? extends IResourceGroupDefinition> getTargets(ISelection selection) {
		// Only the first group's key is read, so the list must be non-empty and that group's
		// context is used for all of them.
		IPrimaryKey aPrimaryKey = (IPrimaryKey) ((ICoreObject)resGroups.get(0)).getAdapter(IPrimaryKey.class);

		// The key combines the resource description type, a new Context built from that context,
		// and the resource name from the association context.
		resourceDescriptionPrimaryKey = new CPSMDefinitionPrimaryKey(ResourceDescriptionDefinitionType.getInstance(), new Context(aPrimaryKey.getContext()), (String) associationContext.getResourceName());
		return resGroups;
	}

	protected Map<String, String> getEnablementTestVariables() {
		// No enablement variables are supplied; an empty map is returned.
		return new HashMap<String, String>();
	}

}
