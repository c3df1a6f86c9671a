/*
 * Activates workload targets through CPSM from a workbench menu. The inherited run path resolves
 * targets from the current selection with getTargets, wraps the inner execution delegate in a
 * DefaultOperationUIDelegate, and opens a blocking PerformActionDialog on them. Enablement,
 * through the inherited isEnabled, requires every selected CICS object's action filter to report
 * "perform" as "Activate". Several items may be selected at once.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.adapters.IWorkloadTargetSource;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Activate workload targets
 */
public class ActivateWorkloadTargetAction extends AbstractPerformOperationActionDelegate<IWorkloadTarget> {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Activate Execution Delegate
	 */
	private class ActivateWorkloadTargetExecutionDelegate implements IOperationExecutionDelegate<IWorkloadTarget> {
		/**
		 * Construct a new execution of the operation delegate
		 */
		public ActivateWorkloadTargetExecutionDelegate() {
		}

		/* (non-Javadoc)
		 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#execute(java.lang.Object)
		 */
		public void execute(IWorkloadTarget target) throws ExecutionFailedException {			
			// Casting assumes the target also implements ICoreObject, which supplies the CPSM
			// connection. The one-element array acts on just this target.
			try {
				((ICoreObject)target).getCPSM().perform(new ICICSObject[]{target}, SystemManagerActions.Activate);

			} catch (CICSSystemManagerException e) {
				// A CPSM failure becomes a warning-severity status, described using the target's
				// object type, and is rethrown in the type that execute declares.
				IStatus errorMessage = ExceptionMessageHelper.getStatus(e,target.getObjectType(), IStatus.WARNING);
				throw new ExecutionFailedException(errorMessage);
			}
		}

		/* (non-Javadoc)
		 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#getOperationName()
		 */
		public String getOperationName() {
			// The same action name also fills the first slot of the operation description below.
			return SystemManagerActions.Activate.getActionName();
		}

		/* (non-Javadoc)
		 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#getOperationDescription(java.lang.Object)
		 */
		public String getOperationDescription(IWorkloadTarget target) {
			// The message is filled in order with the operation name, the object type description,
			// the target name and its context or scope name.
			return Messages.getString("operation.perform.description", getOperationName(), 
					ExceptionMessageHelper.getObjectTypeDescription(target), target.getName(), ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject) target));
		}

		/* (non-Javadoc)
		 * @see com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate#getID()
		 */
		public int getID() {
			// A fixed identifier; each execution delegate shown uses a different constant (611
			// here, 605 for discard, 607 for get).
			return 611;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate#getOperationUIDelegate()
	 */
	@Override
	protected IOperationUIDelegate<? super IWorkloadTarget> getOperationUIDelegate()
			throws CICSObjectActionException {
		// A fresh UI delegate and execution delegate are built on every call, so no state carries
		// over between runs.
		return new DefaultOperationUIDelegate<IWorkloadTarget>(new ActivateWorkloadTargetExecutionDelegate(), 
				new CICSObjectLabelProvider());
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate#getTargets(org.eclipse.jface.viewers.ISelection)
	 */
	@Override
	protected List<? extends IWorkloadTarget> getTargets(ISelection selection) {
		// Only the first element decides the branch, so the selection must be a
		// StructuredSelection whose elements are all of the same kind as the first.
		if (((StructuredSelection) selection).getFirstElement() instanceof IWorkloadTargetSource) {
			return getTargetListFromSelection(selection);
		} else {
			// Otherwise the selected elements themselves are taken to be workload targets, through
			// an unchecked raw list.
			return ((StructuredSelection) selection).toList();
		}
	}

	/**
	 * Gets list of workload targets from the selection when the selected elements are
	 * sources of workload targets
	 * @param selection the selection holding the workload target sources
	 * @return List of workload targets
	 */
	private List<? extends IWorkloadTarget> getTargetListFromSelection(ISelection selection) {
		// Each source yields one target, in selection order; for example, two selected sources
		// give a list of two targets.
		List<IWorkloadTarget> workloads = new ArrayList<IWorkloadTarget>();
		for (Object object : ((StructuredSelection) selection).toList()) {
			workloads.add(((IWorkloadTargetSource)object).getTarget());
		}
		return workloads;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate#singleSelectionOnly()
	 */
	@Override
	protected boolean singleSelectionOnly() {
		// Returning false skips the one-item check in isEnabled, so a multi-item selection can be
		// activated in a single dialog.
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate#getEnablementTestVariables()
	 */
	@Override
	protected Map<String, String> getEnablementTestVariables() {
		// This yields {"perform" → "Activate"}; isEnabled passes it to
		// ActionToCommandHelper.isEnabled, which ANDs this test over every ICICSObject in the menu
		// selection.
		return generateEnablementTestVariables("perform", "Activate"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
