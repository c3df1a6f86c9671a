/*
 * createDialogArea asks the abstract getters for the labels, content providers, inputs and
 * listeners, so a subclass must have them ready before the dialog opens. The add and remove
 * buttons start disabled, and only subclass listeners can enable them. The button bar has Restore
 * Defaults, which calls reset and leaves the dialog open, and OK, which closes it. There is no
 * Cancel, so changes applied while the dialog is open stay.
 */
package com.ibm.cics.core.ui.views;

import java.util.logging.Logger;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * A dialog to choose columns: the available columns on the left, the columns in use on the right (each list with a
 * filter field), and buttons between them to add and remove. Subclasses give the contents, labels and listeners,
 * and apply the changes as they are made; the Restore Defaults button calls {@link #reset()}.
 */
public abstract class ColumnDialog extends TrayDialog {

	/**
	 * The logger is named after the package and shared with subclasses.
	 */
	protected static final Logger logger = Logger.getLogger(ColumnDialog.class.getPackage().getName());

	/**
	 * CLIENT_ID is the first id that JFace leaves free for a dialog's own buttons, so this one
	 * cannot clash with OK_ID.
	 */
	private static final int RESET_ID = IDialogConstants.CLIENT_ID;

	protected FilteredTree availableColumnsTree;
	protected FilteredTree currentlyUsedColumnsTree;
	protected TreeViewer availableColumnsTreeViewer;
	protected TreeViewer currentlyUsedColumnsTreeViewer;
	protected Button addButton;
	protected Button removeButton;

	protected ColumnDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(getViewTitle());
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		// There are three columns: the available tree, the add and remove buttons, and the used
		// tree. GridLayout fills the cells left to right, so the order of the widget creations
		// below sets where each widget appears.
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(composite);

		new Label(composite, SWT.NONE).setText(getAvailableAttributesString());
		// This empty label fills the middle cell of the heading row, which keeps the right-hand
		// heading above the right-hand tree.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE).setText(getCurrentlyUsedAttributesString());

		availableColumnsTree = createTree(composite, getAvailableTreeContentProvider(), getAvailableTreeInput());
		availableColumnsTreeViewer = availableColumnsTree.getViewer();
		// The listener goes on the underlying SWT Tree, so subclasses receive plain SWT selection
		// events.
		availableColumnsTreeViewer.getTree().addSelectionListener(getAvailableSelectionListener());

		Composite buttons = new Composite(composite, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(buttons);
		GridDataFactory.swtDefaults().align(SWT.CENTER, SWT.CENTER).applyTo(buttons);
		addButton = createButton(buttons, getAddButtonText(), getAddButtonSelectionListener());
		removeButton = createButton(buttons, getRemoveButtonText(), getRemoveButtonSelectionListener());

		currentlyUsedColumnsTree = createTree(composite, getCurrentlyUsedTreeContentProvider(), getCurrentlyUsedTreeInput());
		currentlyUsedColumnsTreeViewer = currentlyUsedColumnsTree.getViewer();
		currentlyUsedColumnsTreeViewer.getTree().addSelectionListener(getCurrentlyUsedSelectionListener());
		return composite;
	}

	/**
	 * SWT.MULTI lets several columns be selected and moved in one press. setInput comes last,
	 * after both providers are set, because setting the input makes the viewer fetch and label its
	 * elements.
	 */
	private FilteredTree createTree(Composite parent, ITreeContentProvider contentProvider, Object input) {
		FilteredTree tree = new FilteredTree(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, new PatternFilter(), true, true);
		// Both trees grab the spare space, so they share it equally. The hint gives each one a
		// starting size of 250 by 300.
		GridDataFactory.fillDefaults().grab(true, true).hint(250, 300).applyTo(tree);
		tree.getViewer().setContentProvider(contentProvider);
		tree.getViewer().setLabelProvider(getTreeLabelProvider());
		tree.getViewer().setInput(input);
		return tree;
	}

	private Button createButton(Composite parent, String text, SelectionAdapter listener) {
		Button button = new Button(parent, SWT.PUSH);
		button.setText(text);
		// The button starts disabled. Nothing in this class enables it again; that is left to the
		// subclass selection listeners.
		button.setEnabled(false);
		button.addSelectionListener(listener);
		GridDataFactory.fillDefaults().applyTo(button);
		return button;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// This is the Dialog overload that takes an id, not the private helper above, so pressing
		// the button reaches buttonPressed. The JFace "defaults" key supplies the standard Restore
		// Defaults label.
		createButton(parent, RESET_ID, JFaceResources.getString("defaults"), false); //$NON-NLS-1$
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Reset does not call super, so the dialog stays open. Any other id, such as OK, goes to
		// the default handling.
		if (buttonId == RESET_ID) {
			reset();
		} else {
			super.buttonPressed(buttonId);
		}
	}

	/**
	 * Puts the columns back to the defaults.
	 */
	public abstract void reset();

	public abstract String getViewTitle();

	public abstract String getAvailableAttributesString();

	public abstract String getCurrentlyUsedAttributesString();

	public abstract ITreeContentProvider getAvailableTreeContentProvider();

	public abstract ITreeContentProvider getCurrentlyUsedTreeContentProvider();

	public abstract ILabelProvider getTreeLabelProvider();

	public abstract Object getAvailableTreeInput();

	public abstract Object getCurrentlyUsedTreeInput();

	public abstract String getAddButtonText();

	public abstract String getRemoveButtonText();

	public abstract SelectionAdapter getAvailableSelectionListener();

	public abstract SelectionAdapter getCurrentlyUsedSelectionListener();

	public abstract SelectionAdapter getAddButtonSelectionListener();

	public abstract SelectionAdapter getRemoveButtonSelectionListener();
}
