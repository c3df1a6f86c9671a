/*
 * Quiesces one or more workload targets through the system manager, as an operation run by the
 * inherited perform-operation framework. getTargets turns the selection into targets and unwraps
 * IWorkloadTargetSource elements when the first element is one. getOperationUIDelegate supplies an
 * inner execution delegate that performs Quiesce on each target through that target's own CPSM
 * connection. A failure becomes a warning status and is rethrown as ExecutionFailedException for
 * the framework to report. Multiple selection is allowed.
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

public class QuiesceWorkloadTargetAction extends AbstractPerformOperationActionDelegate<IWorkloadTarget> {

	/**
	 * Handles one target per execute call and supplies the name, description and ID the framework
	 * shows for the operation.
	 */
	private class QuiesceWorkloadTargetExecutionDelegate implements IOperationExecutionDelegate<IWorkloadTarget> {

		public QuiesceWorkloadTargetExecutionDelegate() {
		}

		public void execute(IWorkloadTarget target) throws ExecutionFailedException {
			// The target is sent as a one-element array through its own CPSM, so targets from
			// different connections each go to their own.
			try {
				((ICoreObject) target).getCPSM().perform(new ICICSObject[] { target }, SystemManagerActions.Quiesce);
			} catch (CICSSystemManagerException e) {
				// Failures are reported at WARNING severity, using the target's type to build the
				// message.
				final IStatus errorMessage = ExceptionMessageHelper.getStatus(e, target.getObjectType(), IStatus.WARNING);
				throw new ExecutionFailedException(errorMessage);
			}
		}

		public String getOperationName() {
			// The name is taken from the system manager action itself.
			return SystemManagerActions.Quiesce.getActionName();
		}

		public String getOperationDescription(IWorkloadTarget target) {
			// The message is filled with the operation name, the target's type description, its
			// name and its context or scope name.
			return Messages.getString("operation.perform.description", getOperationName(), //$NON-NLS-1$
					ExceptionMessageHelper.getObjectTypeDescription(target), target.getName(),
					ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject) target));
		}

		@Override
		public int getID() {
			// Fixed identifier returned for this operation.
			return 611;
		}
	}

	@Override
	protected IOperationUIDelegate<? super IWorkloadTarget> getOperationUIDelegate() throws CICSObjectActionException {
		return new DefaultOperationUIDelegate<IWorkloadTarget>(new QuiesceWorkloadTargetExecutionDelegate(),
				new CICSObjectLabelProvider());
	}

	@Override
	protected List<? extends IWorkloadTarget> getTargets(ISelection selection) {
		// Only the first element is tested, and each element is then cast to one kind, so the
		// selection must be all sources or all targets.
		if ((((StructuredSelection)selection).getFirstElement() instanceof IWorkloadTargetSource)) {
			return getTargetListFromSelection(selection);
		}
		
		// Otherwise the selection's elements are returned as targets without any check.
		return ((StructuredSelection)selection).toList();
	}
	
	
	/**
	 * Builds a new list holding the target of each source, in selection order.
	 */
	private List<? extends IWorkloadTarget> getTargetListFromSelection(ISelection selection) {
		List<IWorkloadTarget> workloads = new ArrayList<IWorkloadTarget>();
		for (Object object : ((StructuredSelection)selection).toList()) {
			workloads.add(((IWorkloadTargetSource)object).getTarget());
		}
		return workloads;
	}

	@Override
	protected boolean singleSelectionOnly() {
		// Several targets may be quiesced in one run.
		return false;
	}

	@Override
	protected Map<String, String> getEnablementTestVariables() {
		// Enablement is tested with the operation kind perform and the action Quiesce.
		return generateEnablementTestVariables("perform", "Quiesce"); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
