/*
 * Turns a selection into an editor source and hands it to a routing-rule edit action loaded from
 * another bundle, so a workload or active-rule object can be opened in an editor from a menu, a
 * command or a double-click. Each entry point first fills objectToActOn from the selection and
 * then calls run, which does nothing while that field is null. A workload is wrapped in an
 * anonymous source that names a fixed editor page. Any other element clears the field and logs an
 * error. The field is shared state, so the selection must be read before run is called.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.extra.IWLMActiveRuleEditorSource;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IWorkload;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IActionDelegate;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.osgi.framework.Bundle;

public class OpenRelevantActiveRuleEditorAction extends Action implements IActionDelegate, IHandler {

	private static final Debug debug = new Debug(OpenRelevantActiveRuleEditorAction.class);

	/**
	 * Set on each selection change and read by run; null means there is nothing valid to open.
	 */
	private IWLMActiveRuleEditorSource objectToActOn;

	@Override
	public void run(IAction action) {
		// An empty or unsupported selection leaves the field null, so nothing is opened.
		if (objectToActOn != null) {
			reflectivelyRunEditRoutingRuleAction(objectToActOn);
		}
	}

	/**
	 * A double-click brings no separate selection notification, so the selection is read from the
	 * event before running.
	 */
	public void runTriggeredByDoubleClick(DoubleClickEvent e) {
		grabObjectToActOnFromSelection(e.getSelection());
		run(this);
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		grabObjectToActOnFromSelection(selection);
	}

	private void grabObjectToActOnFromSelection(ISelection selection) {
		// A null or empty selection clears the field, so a later run cannot act on an object from
		// an earlier selection.
		if (selection == null || selection.isEmpty()) {
			objectToActOn = null;
		} else {
			// Only the first element is used; any further elements of a multi-selection are
			// ignored.
			final Object firstElement = ((IStructuredSelection) selection).getFirstElement();
			if (firstElement instanceof IWLMActiveRuleEditorSource) {
				objectToActOn = (IWLMActiveRuleEditorSource) firstElement;
			} else if (firstElement instanceof IWorkload) {
				// A workload is not itself an editor source, so it is wrapped in one that opens
				// the editor on that workload at a fixed page.
				objectToActOn = new IWLMActiveRuleEditorSource() {

					@Override
					public String getEditorOpeningPage() {
						return "wlm.activeWorkloadDefinitionTargets"; //$NON-NLS-1$
					}

					@Override
					public ICICSObject getEditorInputObject() {
						// firstElement is final and captured by the anonymous class, so this cast
						// always sees the workload checked above.
						return (IWorkload) firstElement;
					}
				};
			} else {
				// An unsupported element type clears the field and records both an error and a
				// debug warning, so run then does nothing.
				objectToActOn = null;
				UIPlugin.logError(Messages.getString("OpenRelevantActiveRuleEditorAction.couldNotOpenEditor")); //$NON-NLS-1$
				debug.warning("grabObjectToActOnFromSelection", selection); //$NON-NLS-1$
			}
		}
	}

	// The edit action lives in the editors bundle, so it is loaded by name
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void reflectivelyRunEditRoutingRuleAction(IWLMActiveRuleEditorSource editorSource) {
		// Any exception while loading, creating or running the action is caught and only written
		// to the debug log. This includes a missing bundle (getBundle returns null) or no active
		// window.
		try {
			final Bundle editorsBundle = Platform.getBundle("com.ibm.cics.core.ui.editors"); //$NON-NLS-1$
			final Class editAction = editorsBundle.loadClass("com.ibm.cics.core.ui.editors.actions.EditRoutingRuleAction"); //$NON-NLS-1$
			final IObjectActionDelegate editRoutingRuleAction = (IObjectActionDelegate) editAction.newInstance();
			// The active workbench part is set on the delegate before its selection and run.
			editRoutingRuleAction.setActivePart(null, PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart());
			// The source is passed as a one-element structured selection, the same shape a menu
			// would give the delegate.
			editRoutingRuleAction.selectionChanged(null, new StructuredSelection(editorSource));
			editRoutingRuleAction.run(null);
		} catch (Exception ex) {
			debug.error("reflectivelyRunEditRoutingRuleAction", ex); //$NON-NLS-1$
		}
	}

	/**
	 * Listeners are not kept, so no handler change is ever announced.
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {
	}

	/**
	 * This is the command entry point. It reads the active menu selection, runs through the same
	 * path as the action delegate and always returns null.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getActiveMenuSelection(event);
		selectionChanged(null, selection);
		run(null);
		return null;
	}

	@Override
	public boolean isEnabled() {
		// Enabled only when exactly one element is selected, matching the single element run uses.
		// The element's type is not checked here.
		final IStructuredSelection selection = ActionToCommandHelper.getSelection();
		return selection != null && selection.size() == 1;
	}

	public boolean isHandled() {
		return true;
	}
}
