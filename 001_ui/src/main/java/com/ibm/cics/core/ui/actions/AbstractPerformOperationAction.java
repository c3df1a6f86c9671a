package com.ibm.cics.core.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.PerformActionDialog;

import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Action for perform operations (e.g. install, create). This is an abstract
 * class which should be extended for each operation type (e.g. install,
 * discard), which specifies the
 * {@link IOperationUIDelegate} and targets.
 * 
 * 
 * @param <T>
 *            the target type this action is for
 */
public abstract class AbstractPerformOperationAction<T> extends Action {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(AbstractPerformOperationAction.class);
	
	private final IWorkbenchPart targetPart;
	private final List<? extends T> targets;

	/**
	 * Creates a new abstract perform operation action for the provided targets and active part
	 * @param targets the perform targets
	 * @param targetPart the active part
	 */
	public AbstractPerformOperationAction(List<? extends T> targets, IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
		this.targets = targets;
	}	

	/**
	 * Returns the {@link IOperationUIDelegate} that is responsible for
	 * providing the information to perform dialog
	 * 
	 * @return an {@link IOperationUIDelegate}
	 * @throws AbstractPerformOperationActionDelegate.CICSObjectActionException
	 *             if the UI delegate cannot be resolved
	 */
	protected abstract IOperationUIDelegate<? super T> getOperationUIDelegate()
			throws AbstractPerformOperationActionDelegate.CICSObjectActionException;

	/**
	 * Creates the wizard and opens it
	 * 
	 * 
	 */
	public void run() {
		debug.enter(this.getClass().getName(), "run", this);

		// The shell comes from the active workbench window, so this must run on the UI thread
		// while a workbench window is active.
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

		// The target part is published to ViewHelper only while the dialog is open. The finally
		// block always withdraws it, even when the UI delegate cannot be resolved.
		if (targetPart != null) {
			ViewHelper.setTargetPart(targetPart);
		}
		
		try {
			IOperationUIDelegate<? super T> operationUIDelegate = getOperationUIDelegate();
			PerformActionDialog<T> wizard = new PerformActionDialog<T>(shell, operationUIDelegate, targets);
			// Blocking makes open() return only after the dialog closes, so the target part is
			// withdrawn after the user is done, not while the dialog is still showing.
			wizard.setBlockOnOpen(true);
			wizard.open();
			
		} catch (AbstractPerformOperationActionDelegate.CICSObjectActionException ex) {
			// A delegate that cannot be resolved is only logged. No dialog opens and the user gets
			// no message.
			debug.error(this.getClass().getName(), "run", ex);
		} finally {
			if (targetPart != null) {
				ViewHelper.unsetTargetPart(targetPart);
			}
		}

		debug.exit(this.getClass().getName(), "run");
	}
}
