/*
 * Discards active workload rules through CPSM from a workbench menu. The inherited run path gets
 * the rules from the current selection with getTargets and opens a blocking PerformActionDialog.
 * That dialog is driven by a DefaultOperationUIDelegate wrapping the inner execution delegate.
 * This class does not override singleSelectionOnly, so the command is enabled only when exactly
 * one item is selected. That item's action filter must also report "perform" as "Discard".
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.adapters.WLMRuleAdapter;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Discard workload rules
 */
public class DiscardActiveWorkloadRuleAction extends AbstractPerformOperationActionDelegate<IActiveWorkloadDefinition> {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Discard Execution Delegate
	 */
	private class DiscardActiveWorkloadRuleExecutionDelegate implements IOperationExecutionDelegate<IActiveWorkloadDefinition> {
		/**
		 * Construct a new execution of the operation delegate
		 */
		public DiscardActiveWorkloadRuleExecutionDelegate() {
		}

		/* (non-Javadoc)
		 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#execute(java.lang.Object)
		 */
		public void execute(IActiveWorkloadDefinition rule) throws ExecutionFailedException {			
			// The cast to ICoreObject supplies the CPSM connection. Unlike activation, this calls
			// discard with the rule itself rather than a perform action.
			try {				
				((ICoreObject)rule).getCPSM().discard(rule);

			} catch (CICSSystemManagerException e) {
				// A CPSM failure is reported as a warning-severity status, built from the rule's
				// object type and wrapped in ExecutionFailedException.
				IStatus errorMessage = ExceptionMessageHelper.getStatus(e,rule.getObjectType(), IStatus.WARNING);
				throw new ExecutionFailedException(errorMessage);
			}
		}

		/* (non-Javadoc)
		 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#getOperationName()
		 */
		public String getOperationName() {
			// The Discard action name is reused as the first argument of the operation
			// description.
			return SystemManagerActions.Discard.getActionName();
		}

		/* (non-Javadoc)
		 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#getOperationDescription(java.lang.Object)
		 */
		public String getOperationDescription(IActiveWorkloadDefinition target) {
			// This uses the same message key and argument order as activation: operation name,
			// type description, target name, then context or scope.
			return Messages.getString("operation.perform.description", getOperationName(), 
					ExceptionMessageHelper.getObjectTypeDescription(target), target.getName(), ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject) target));
		}

		/* (non-Javadoc)
		 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#getID()
		 */
		public int getID() {
			// A fixed identifier, distinct from the 611 and 607 returned by the other delegates
			// shown.
			return 605;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate#getOperationUIDelegate()
	 */
	@Override
	protected IOperationUIDelegate<? super IActiveWorkloadDefinition> getOperationUIDelegate()
			throws CICSObjectActionException {
		// A new UI delegate and execution delegate are created each time the dialog is built.
		return new DefaultOperationUIDelegate<IActiveWorkloadDefinition>(new DiscardActiveWorkloadRuleExecutionDelegate(), 
				new CICSObjectLabelProvider());
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate#getTargets(org.eclipse.jface.viewers.ISelection)
	 */
	@Override
	protected List<? extends IActiveWorkloadDefinition> getTargets(ISelection selection) {
		// The branch depends only on the first element. A selection of WLMRuleAdapter items is
		// unwrapped, and any other selection is used as the rules directly.
		if (((StructuredSelection) selection).getFirstElement() instanceof WLMRuleAdapter) {
			return getRuleListFromSelection(selection);
		} else {
			// The selected elements are passed through as active workload definitions without any
			// conversion.
			return ((StructuredSelection) selection).toList();
		}
	}

	/**
	 * Gets list of rules from the selection when the selected element is an adapter
	 * to an object containing rules
	 * @param selection the selection holding the rule adapters
	 * @return List of rules
	 */
	private List<? extends IActiveWorkloadDefinition> getRuleListFromSelection(ISelection selection) {
		// There is one adapted rule per selected adapter, kept in selection order.
		List<IActiveWorkloadDefinition> workloads = new ArrayList<IActiveWorkloadDefinition>();
		for (Object object : ((StructuredSelection) selection).toList()) {
			workloads.add(((WLMRuleAdapter)object).getAdaptedRule());
		}
		return workloads;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate#getEnablementTestVariables()
	 */
	@Override
	protected Map<String, String> getEnablementTestVariables() {
		// This yields {"perform" → "Discard"}. Together with the inherited single-selection check,
		// it enables the command only when the one selected CICS object passes this filter test.
		return generateEnablementTestVariables("perform", "Discard"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
