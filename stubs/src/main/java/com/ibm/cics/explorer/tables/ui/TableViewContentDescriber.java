/*
 * Stand-in for the outside tables UI: a status line at the top of a table's composite; it takes
 * no room while it has no message.
 */
package com.ibm.cics.explorer.tables.ui;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class TableViewContentDescriber {

	private final Label label;

	public TableViewContentDescriber(Composite parent) {
		label = new Label(parent, SWT.WRAP);
		GridDataFactory.fillDefaults().grab(true, false).exclude(true).applyTo(label);
		label.setVisible(false);
	}

	public void setStatusMessage(String message) {
		if (label.isDisposed()) {
			return;
		}
		boolean show = message != null && !message.isEmpty();
		label.setText(show ? message : ""); //$NON-NLS-1$
		label.setVisible(show);
		GridDataFactory.fillDefaults().grab(true, false).exclude(!show).applyTo(label);
		label.getParent().layout();
	}
}
