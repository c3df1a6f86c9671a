/*
 * Removes the given CSD group definitions from the CSD list named by an association context, using
 * the inherited perform-operation framework. The groups are fixed at construction. getTargets
 * ignores the selection and returns them, and along the way builds the list's primary key from the
 * context, scope and resource name. getOperationUIDelegate passes that key to the execution
 * delegate, so getTargets must run first; before that the key field is null.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.context.CSDDefinitionPrimaryKey;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.context.IAssociationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ISelection;

public class RemoveFromCSDListAction extends AbstractPerformOperationActionDelegate<ICSDGroupDefinition> {

	private final IAssociationContext associationContext;
	private final List<ICSDGroupDefinition> csdGroups;
	/**
	 * Not final: written by getTargets and read by getOperationUIDelegate.
	 */
	private CSDDefinitionPrimaryKey csdListPrimaryKey;

	public RemoveFromCSDListAction(IAssociationContext associationContext,
			List<ICSDGroupDefinition> csdGroups) {
		this.associationContext = associationContext;
		this.csdGroups = csdGroups;
	}

	@Override
	protected IOperationUIDelegate<? super ICSDGroupDefinition> getOperationUIDelegate()
			throws CICSObjectActionException {
		return new DefaultOperationUIDelegate<ICSDGroupDefinition>(
				new RemoveFromCSDListExecutionDelegate(csdListPrimaryKey),
				new CICSObjectLabelProvider());
	}

	@Override
	protected List<? extends ICSDGroupDefinition> getTargets(ISelection selection) {
		// The association context is cast to IScopedContext to get its scope, so it must implement
		// that interface.
		ScopedContext context = new ScopedContext(associationContext.getContext(),
				((IScopedContext) associationContext).getScope());
		csdListPrimaryKey = new CSDDefinitionPrimaryKey(context,
				(String) associationContext.getResourceName());
		return csdGroups;
	}

	protected Map<String, String> getEnablementTestVariables() {
		// No enablement variables are supplied; an empty map is returned.
		return new HashMap<String, String>();
	}

}
