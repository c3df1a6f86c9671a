package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.PerformActionDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionDelegate;
import org.eclipse.ui.handlers.HandlerUtil;

@SuppressWarnings("deprecation")
/**
 * Abstract action for performing operations (e.g. install, discard). This is an abstract
 * class which should be extended for each operation type (e.g. install,
 * discard), which specifies the
 * {@link IOperationUIDelegate}, the targets and the variables under which the command is to be enabled or disabled.
 * 
 * @param <T>
 *            the target type this action is for
 */
public abstract class AbstractPerformOperationActionDelegate<T> extends ActionDelegate implements
		IObjectActionDelegate, IHandler {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(AbstractPerformOperationActionDelegate.class.getPackage()
			.getName());
	
	/**
	 * Currently active selection this action is evaluated for.
	 */
	protected ISelection selection;
	/**
	 * This is set only by setActivePart. The command path through execute does not touch it, so it
	 * keeps the last value set, possibly null.
	 */
	private IWorkbenchPart targetPart;

	/**
	 * @param shell perform operations ui shell
	 * @return the dialog used to perform operations
	 * @throws CICSObjectActionException when there is an error with the provided data
	 */
	protected PerformActionDialog<T> getPerformActionDialog(Shell shell) throws CICSObjectActionException {
		// Targets are resolved from the stored selection when the dialog is built, so
		// selectionChanged must have run first.
		return new PerformActionDialog<T>(shell, getOperationUIDelegate(), getTargets(selection));
	}

	/**
	 * Returns the {@link IOperationUIDelegate} that is responsible for
	 * providing the information to perform dialog
	 * 
	 * @return an {@link IOperationUIDelegate}
	 * @throws CICSObjectActionException
	 *             if the UI delegate cannot be resolved
	 */
	protected abstract IOperationUIDelegate<? super T> getOperationUIDelegate()
			throws CICSObjectActionException;

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		Debug.enter(logger, this.getClass().getName(), "run", this);
		getTargets(selection);

		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

		// The target part is visible to ViewHelper only for the lifetime of the blocking dialog.
		if (targetPart != null) {
			ViewHelper.setTargetPart(targetPart);
		}

		try {
			PerformActionDialog<T> wizard = getPerformActionDialog(shell);
			// Blocking keeps the finally block from unsetting the target part until the dialog has
			// closed.
			wizard.setBlockOnOpen(true);
			wizard.open();
		} catch (CICSObjectActionException ex) {
			// Failure to build the dialog is logged only. The user sees nothing.
			Debug.error(logger, this.getClass().getName(), "run", ex);
		} finally {
			if (targetPart != null) {
				ViewHelper.unsetTargetPart(targetPart);
			}
		}

		Debug.exit(logger, this.getClass().getName(), "run");
	}

	/**
	 * Returns the target objects the perform operation is happening on
	 * @param selection the structured selection containing perform targets
	 * @return list of target objects
	 */
	protected abstract List<? extends T> getTargets(ISelection selection);

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public final void selectionChanged(IAction action, ISelection selection) {
		// This is final, so subclasses cannot bypass storing the selection. execute relies on this
		// to pass the menu selection into run.
		this.selection = selection;
	}

	/**
	 * Exception thrown when an error resolving the CICS object happens
	 */
	public static class CICSObjectActionException extends Exception {
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new exception with the given message
		 * 
		 * @param errorMessage
		 *            the string describing the error
		 */
		public CICSObjectActionException(String errorMessage) {
			super(errorMessage);
		}

		/**
		 * Creates a new exception with the given message and cause
		 * 
		 * @param errorMessage
		 *            the string describing the error
		 * @param th
		 *            the cause of the error
		 */
		public CICSObjectActionException(String errorMessage, Throwable th) {
			super(errorMessage, th);
		}


	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	public void dispose() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// This bridges the command framework to the action path: the active context-menu selection
		// is stored and then run executes. Neither method uses the action argument, so null is
		// passed.
		ISelection selection = HandlerUtil.getActiveMenuSelection(event);
		selectionChanged(null, selection);
		run(null);
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	public void removeHandlerListener(IHandlerListener handlerListener) {
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isHandled()
	 */
	public boolean isHandled() {
		return true;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isEnabled()
	 */
	public boolean isEnabled() {
		// When only a single selection is allowed, the command is enabled only if the active menu
		// selection holds exactly one structured item.
		boolean selectionCountEnablement = singleSelectionOnly() ? ActionToCommandHelper.isSelectionOneItemOnly()
				: true;
		Map<String, String> variablesToValidValues = getEnablementTestVariables();
		// An empty map skips the access test and counts as enabled. Otherwise every selected CICS
		// object must pass every entry.
		boolean accessTestEnablement = variablesToValidValues.size() > 0 ? ActionToCommandHelper
				.isEnabled(variablesToValidValues) : true;

		if (selectionCountEnablement && accessTestEnablement) {
			return true;
		}
		return false;
	}

	/**
	 * Returns whether only a single item can be selected for this operation action
	 * @return whether only a single selected item is allowed
	 */
	protected boolean singleSelectionOnly() {
		// The default allows one item only. Subclasses that accept several targets override this
		// to return false.
		return true;
	}

	/**
	 * Override to provide a map of access data required to be in a specified state for the operation action to be enabled
	 * @return the access data these operations require in order to be allowed to run, mapped to the required state
	 */
	protected abstract Map<String, String> getEnablementTestVariables();

	/**
	 * Returns a map holding a single test variable of the given type and the given action.
	 *
	 * @param type the access data that will be tested
	 * @param action the valid value that this access data must be in to return enabled to run this operation
	 * @return the test variables to enable this operation with a single access data item, and the state this access data item must be in to return enabled
	 */
	protected Map<String, String> generateEnablementTestVariables(String type, String action) {
		// A new mutable map is built on each call, so an override may add further entries before
		// returning it.
		Map<String, String> enablementTestVariables = new HashMap<String, String>();
		enablementTestVariables.put(type, action);
		return enablementTestVariables;
	}
}
