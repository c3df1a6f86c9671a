/*
 * A selection dialog that embeds a resources table, with a right-aligned toolbar whose drop-down
 * shows the table's context menu. Both selection changes and filter changes recompute the dialog
 * status. An empty selection gives a cancel status, which disables OK. When the dialog completes,
 * computeResult turns the viewer's structured selection into a list of the selected elements.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.explorer.tables.ui.IBaseContextProvider;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.dialogs.SelectionStatusDialog;

/**
 * A SelectionStatusDialog with a resources table and OK/Cancel buttons.
 * 
 */
public class ResourcesTableSelectionDialog extends SelectionStatusDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014, 2015 All Rights "
			+ "Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Built in the constructor from the element type service, default columns provider, connection
	 * category and multi-select flag. Its widgets are only created later, in createDialogArea.
	 */
	private final ResourcesTable resourcesTable;

	private IWorkbenchPartSite parentSite;

	public ResourcesTableSelectionDialog(Shell parentShell, String title, IElementTypeService elementTypeService,
			IDefaultColumnsProvider defaultColumnsProvider, String connectionCategory, boolean multiSelect,
			IWorkbenchPartSite parentSite) {
		super(parentShell);
		setTitle(title);
		this.resourcesTable = new ResourcesTable(elementTypeService, defaultColumnsProvider, connectionCategory,
				multiSelect);
		this.parentSite = parentSite;
	}

	protected Control createDialogArea(Composite parent) {
		Composite dialogArea = (Composite)super.createDialogArea(parent);
		ToolBar toolBar = new ToolBar(dialogArea, SWT.NONE);
		toolBar.setLayoutData(GridDataFactory.swtDefaults().align(SWT.END, SWT.CENTER).create());
		ToolBarManager toolBarManager = new ToolBarManager(toolBar);
		MenuManager menuManager = new MenuManager();
		menuManager.createContextMenu(dialogArea);
		// init runs before createControl, giving the table the site and both managers before its
		// widgets exist.
		resourcesTable.init(parentSite, toolBarManager, menuManager, null, true);
		resourcesTable.createControl(dialogArea);
		resourcesTable.getTableViewer().addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				updateStatusFromSelection(event.getSelection());
			}
		});
		// After a filter change, the status is recomputed from the viewer's current selection, so
		// the OK state follows whatever stays selected.
		resourcesTable.getFilterManager().addListener(new FilterManager.FilterListener() {

			@Override
			public void event(FilterManager.FilterEvent event) {
				if (event instanceof FilterManager.FilterChangedEvent) {
					updateStatusFromSelection(resourcesTable.getTableViewer().getSelection());
				}
			}

		});
		Composite resourcesTableComposite = resourcesTable.getComposite();
		// The table composite's layout data must be GridData. Its settings are copied and a size
		// hint of 500 by 400 is added.
		resourcesTableComposite.setLayoutData(GridDataFactory
				.createFrom((GridData)resourcesTableComposite.getLayoutData()).hint(500, 400).create());
		toolBarManager.add(new DropDownAction(menuManager));
		toolBarManager.update(true);
		resourcesTable.opened();
		resourcesTable.visible(true);
		// Table has no input as it's only populated when it's visible
		resourcesTable.maybeSetInput();
		return dialogArea;
	}

	// Sets the initial status once the contents, including the buttons, have been created
	protected Control createContents(Composite parent) {
		Control control = super.createContents(parent);
		updateStatusFromSelection(resourcesTable.getTableViewer().getSelection());
		return control;
	}

	protected void updateStatusFromSelection(ISelection selection) {
		// For example, an empty selection yields a cancel status carrying the no-selection
		// message, and updateButtonsEnableState then disables OK. Any non-empty selection yields
		// an ok status.
		boolean valid = !selection.isEmpty();
		updateStatus(valid ? ValidationStatus.ok()
				: ValidationStatus.cancel(Messages.getString("ResourcesTableSelectionDialog.noSelectionMessage")));
	}

	protected void updateButtonsEnableState(IStatus status) {
		// The null and disposed checks skip calls made while no live OK button exists. matches is
		// true for ERROR or CANCEL severity, so warning and info statuses still leave OK enabled.
		Button okButton = getOkButton();
		if (okButton != null && !okButton.isDisposed()) {
			okButton.setEnabled(!status.matches(IStatus.ERROR | IStatus.CANCEL));
		}
	}

	public void setBaseContextProvider(IBaseContextProvider provider) {
		resourcesTable.setBaseContextProvider(provider);
	}

	/**
	 * An action with an empty label, shown as a drop-down, that acts as its own menu creator and
	 * supplies the context menu manager's menu. getMenu(Menu) returns null, so it adds nothing as
	 * a cascade. dispose also disposes the menu manager.
	 */
	private static class DropDownAction extends Action implements IMenuCreator {

		private MenuManager menuManager;

		public DropDownAction(MenuManager menuManager) {
			super("", AS_DROP_DOWN_MENU); //$NON-NLS-1$
			this.menuManager = menuManager;
			setMenuCreator(this);
		}

		@Override
		public void dispose() {
			menuManager.dispose();
		}

		@Override
		public Menu getMenu(Control parent) {
			return menuManager.getMenu();
		}

		@Override
		public Menu getMenu(Menu parent) {
			return null;
		}

	}

	@Override
	protected void computeResult() {
		// Assumes the viewer's selection is an IStructuredSelection. The result lists every
		// selected element, so a multi-select table can return several.
		setResult(((IStructuredSelection)resourcesTable.getTableViewer().getSelection()).toList());
	}

}
