/*
 * Stand-in for the outside perform dialog: lists the targets of an operation with the delegate's
 * controls, and describes the operation on a single target; OK runs the operation on each target
 * and shows the failures, if any, in an error dialog.
 */
package com.ibm.cics.eclipse.common.ops;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class PerformActionDialog<T> extends TitleAreaDialog {

	private static final String PLUGIN_ID = "com.ibm.cics.eclipse.common"; //$NON-NLS-1$

	private final IOperationUIDelegate<? super T> uiDelegate;
	private final List<? extends T> targets;

	public PerformActionDialog(Shell shell, IOperationUIDelegate<? super T> uiDelegate, List<? extends T> targets) {
		super(shell);
		this.uiDelegate = uiDelegate;
		this.targets = targets;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		getShell().setText(uiDelegate.getOperationName());
		setTitle(uiDelegate.getOperationName());
		if (targets.size() == 1) {
			setMessage(uiDelegate.getExecutionDelegate().getOperationDescription(targets.get(0)));
		}
		TableViewer viewer = new TableViewer(area, SWT.BORDER | SWT.V_SCROLL);
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(uiDelegate.getLabelProvider());
		viewer.setInput(targets);
		GridDataFactory.fillDefaults().grab(true, true).hint(SWT.DEFAULT, 120).applyTo(viewer.getControl());
		Composite controls = new Composite(area, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(controls);
		uiDelegate.createControls(controls);
		if (controls.getChildren().length == 0) {
			controls.dispose();
		}
		return area;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		getButton(IDialogConstants.OK_ID).setEnabled(uiDelegate.isComplete());
	}

	@Override
	protected void okPressed() {
		IOperationExecutionDelegate<? super T> executionDelegate = uiDelegate.getExecutionDelegate();
		MultiStatus failures = new MultiStatus(PLUGIN_ID, 0, uiDelegate.getOperationName(), null);
		for (T target : targets) {
			try {
				executionDelegate.execute(target);
			} catch (ExecutionFailedException e) {
				failures.add(e.getStatus());
			}
		}
		super.okPressed();
		if (failures.getSeverity() != IStatus.OK) {
			// One failure is shown by its own message; several under the operation's name.
			ErrorDialog.openError(getParentShell(), uiDelegate.getOperationName(), null, failures.getChildren().length == 1 ? failures.getChildren()[0] : failures);
		}
	}
}
