/*
 * Lets the user choose which attribute columns a resource table shows by moving property
 * descriptors between an available list and a currently used list, each the input of a tree viewer
 * supplied by ColumnDialog. initialize fills the used list from the table manager's current
 * columns and the available list from the property source's remaining descriptors. Each add or
 * remove updates both lists, refreshes the viewers and at once calls addColumn or removeColumn on
 * LegacyTableManager, so the table changes while the dialog is open. Columns whose id is NAME are
 * never removed, and F1 or a selection with the help tray open shows help for the selected column.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.flhsupport.FLHSupport;
import com.ibm.cics.core.ui.properties.CICSObjectPropertyDescriptorComparator;
import com.ibm.cics.core.ui.properties.CICSTypePropertySource;
import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertyDescriptor;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TypedEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Manages removing and adding columns to the Results table in the CICS Resource Views. Provides the tables which appear within it.
 * 
 */
public class ResourcesViewColumnDialog extends ColumnDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static final String ID = "com.ibm.cics.core.ui.views.columns"; //$NON-NLS-1$

	/**
	 * Id of the one column that must stay in the table; it is compared case-insensitively, so an
	 * id of "name" is protected too.
	 */
	private static final String NAME = "NAME"; //$NON-NLS-1$

	protected static ICICSType<?> currentType;

	/**
	 * Kept in the table's column order: initialize adds columns in the order getColumnData returns
	 * them, and columns added later go to the end.
	 */
	private List<IPropertyDescriptor> currentlyUsedPropertyDescriptors = new ArrayList<IPropertyDescriptor>();

	/**
	 * Kept sorted by CICSObjectPropertyDescriptorComparator; every path that adds to it either
	 * sorts afterwards or adds items that are already in order.
	 */
	private ArrayList<IPropertyDescriptor> availableColumnsPropertyDescriptors = new ArrayList<IPropertyDescriptor>();

	private CICSTypePropertySource propertySource;

	private LegacyTableManager legacyTableManager;

	private PreferenceService preferenceService;

	public ResourcesViewColumnDialog(Shell parentShell, CICSTypePropertySource propertySource, LegacyTableManager legacyTableManager, PreferenceService preferenceService) {
		super(parentShell);
		this.preferenceService = preferenceService;
		Debug.enter(logger, ResourcesViewColumnDialog.class.getName(), "<init>", parentShell, propertySource, legacyTableManager); //$NON-NLS-1$
		this.legacyTableManager = legacyTableManager;
		// The shell style is widened after the fields are set; the dialog area and its lists are
		// only built later, when createDialogArea runs.
		this.propertySource = propertySource;

		// Make this an application modal, resizable dialog
		setShellStyle(getShellStyle() | SWT.APPLICATION_MODAL | SWT.RESIZE);
	}

	protected Control createDialogArea(Composite parent) {
		// The superclass builds the two trees and their viewers, and initialize refreshes those
		// viewers, so it must run after this call.
		Composite c = (Composite) super.createDialogArea(parent);

		initialize();

		HelpListener helpListener = new HelpListener() {

			public void helpRequested(HelpEvent e) {
				showHelpForTableItem(e);
			}
		};

		// The same listener serves both trees, so F1 shows help for whichever column is selected
		// in the tree that has focus.
		availableColumnsTree.addHelpListener(helpListener);
		currentlyUsedColumnsTree.addHelpListener(helpListener);

		return c;
	}

	/**
	 * Shows help for the first selected column, or for the dialog when nothing is selected. Events
	 * from anything but a FilteredTree or its tree are ignored. The help context id is cast to String, so each
	 * descriptor must supply a single id.
	 */
	private void showHelpForTableItem(TypedEvent e) {
		if (e.widget instanceof FilteredTree || e.widget instanceof Tree) {
			// A FilteredTree wraps an inner Tree, so the SWT tree is taken from its viewer in
			// order to read the selection.
			Tree tree = e.widget instanceof Tree ? (Tree) e.widget : ((FilteredTree) e.widget).getViewer().getTree();

			// Check if anything is highlighted
			if (tree.getSelectionCount() > 0) {

				// Get selected item
				TreeItem ti = tree.getSelection()[0];

				IPropertyDescriptor pd = (IPropertyDescriptor) ti.getData();
				FLHSupport.showHelp((String)pd.getHelpContextIds());
			}
			else {
				// Show the help for the dialog itself if no column is selected
				FLHSupport.showHelp("com.ibm.cics.core.ui.dialog_ResourcesViewColumnDialog"); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Two or more selected rows always enable Remove, even when NAME is among them, because
	 * removeSelectedColumn skips NAME row by row; a single selection enables it only if that row
	 * is not NAME, and an empty selection never does.
	 */
	private boolean hasColumnsToRemove() {
		// We have some mandatory columns
		if (currentlyUsedColumnsTreeViewer.getTree().getSelectionCount() >= 2) {
			return true;
		}
		else if (currentlyUsedColumnsTreeViewer.getTree().getSelectionCount() == 1) {
			// Last column is a mandatory one (i.e. the NAME column) so dont remove it
			return !NAME.equalsIgnoreCase((String) ((IPropertyDescriptor) currentlyUsedColumnsTreeViewer.getTree().getSelection()[0].getData()).getId());
		}
		else {
			return false;
		}
	}

	@SuppressWarnings("unchecked")
	void addSelectedColumn() {
		// Each selected element is cast to ICICSObjectPropertyDescriptor to reach its attribute,
		// so every descriptor in the available list must be of that type.
		IStructuredSelection selectedItems = (IStructuredSelection) availableColumnsTreeViewer.getSelection();
		List<IPropertyDescriptor> propertyDescriptors = selectedItems.toList();
		for (IPropertyDescriptor propertyDescriptor : propertyDescriptors) {

			addCurrentlyUsedDescriptor(propertyDescriptor);
			removeAvailableDescriptor(propertyDescriptor);

			// Work with model
			ICICSAttribute<?> attribute = ((ICICSObjectPropertyDescriptor<?>) propertyDescriptor).getAttribute();
			legacyTableManager.addColumn(attribute);
		}

		// The moved items leave the available tree, so the selection the button acted on no longer
		// exists and the button is turned off until a new selection enables it again.
		addButton.setEnabled(false);
	}

	@SuppressWarnings("unchecked")
	void removeSelectedColumn() {
		IStructuredSelection selectedItems = (IStructuredSelection) currentlyUsedColumnsTreeViewer.getSelection();
		List<IPropertyDescriptor> propertyDescriptors = selectedItems.toList();
		for (IPropertyDescriptor propertyDescriptor : propertyDescriptors) {

			// Never remove the NAME column
			if (NAME.equalsIgnoreCase((String) propertyDescriptor.getId())) {
				// A skipped NAME row stays in the used list and in the table, while any other rows
				// selected with it are still removed.
				continue;
			}

			removeCurrentlyUsedDescriptor(propertyDescriptor);

			// Work with model
			ICICSAttribute<?> attribute = ((ICICSObjectPropertyDescriptor<?>) propertyDescriptor).getAttribute();
			legacyTableManager.removeColumn(attribute);
			// addAvailableDescriptor re-sorts the list, so a returned column goes back to its
			// sorted place rather than to the end of the available tree.
			addAvailableDescriptor(propertyDescriptor);
		}

		removeButton.setEnabled(false);
	}

	private void initialize() {

		// Set up currently used columns property descriptors
		List<LegacyTableManager.ColumnData> columns = legacyTableManager.getColumnData();
		// The used list is cleared but the available list is not, because
		// refreshAvailablePropertyDescriptors only appends; reset clears both lists before it
		// calls this method.
		currentlyUsedPropertyDescriptors.clear();
		for (LegacyTableManager.ColumnData column : columns) {
			// Each column id is cast to ICICSAttribute and mapped to its descriptor through the
			// attribute's property id, so every column the table manager holds must be keyed by an
			// attribute.
			IAttributePropertyDescriptor propertyDescriptor = propertySource.getPropertyDescriptor(((ICICSAttribute<?>) column.id).getPropertyId());
			addCurrentlyUsedDescriptor(propertyDescriptor);
		}

		refreshAvailablePropertyDescriptors();

		// Force a repaint
		currentlyUsedColumnsTreeViewer.refresh();
		availableColumnsTreeViewer.refresh();
	}

	private void refreshAvailablePropertyDescriptors() {
		// Add the available columns to the table in sorted order
		IPropertyDescriptor[] propertyDescriptors = propertySource.getPropertyDescriptors().clone();
		Arrays.sort(propertyDescriptors, new CICSObjectPropertyDescriptorComparator());
		for (IPropertyDescriptor propertyDescriptor : propertyDescriptors) {
			if (!currentlyUsedPropertyDescriptors.contains(propertyDescriptor)) {
				availableColumnsPropertyDescriptors.add(propertyDescriptor);
			}
		}
	}

	private void addCurrentlyUsedDescriptor(IPropertyDescriptor propertyDescriptor) {
		currentlyUsedPropertyDescriptors.add(propertyDescriptor);
		currentlyUsedColumnsTreeViewer.refresh(true);
	}

	private void removeCurrentlyUsedDescriptor(IPropertyDescriptor propertyDescriptor) {
		currentlyUsedPropertyDescriptors.remove(propertyDescriptor);
		currentlyUsedColumnsTreeViewer.refresh(true);
	}

	private void addAvailableDescriptor(IPropertyDescriptor propertyDescriptor) {
		availableColumnsPropertyDescriptors.add(propertyDescriptor);
		// The whole list is re-sorted on every single add; this is simple and keeps the list
		// ordered whatever the insertion point.
		Collections.sort(availableColumnsPropertyDescriptors, new CICSObjectPropertyDescriptorComparator());
		availableColumnsTreeViewer.refresh(true);
	}

	private void removeAvailableDescriptor(IPropertyDescriptor propertyDescriptor) {
		availableColumnsPropertyDescriptors.remove(propertyDescriptor);
		availableColumnsTreeViewer.refresh(true);
	}

	@Override
	public void reset() {
		// Preferences are reset before initialize, so the column data that initialize then reads
		// is taken after the reset.
		preferenceService.resetColumns();
		availableColumnsPropertyDescriptors.clear();
		currentlyUsedPropertyDescriptors.clear();
		initialize();
	}

	@Override
	public String getViewTitle() {
		return Messages.getString("ResourcesViewColumnDialog.customiseColumns", propertySource.getCICSType().getResourceTableName()); //$NON-NLS-1$		
	}

	@Override
	public String getAvailableAttributesString() {
		return Messages.getString("ResourcesViewColumnDialog.availableAttributes"); //$NON-NLS-1$;
	}

	@Override
	public String getCurrentlyUsedAttributesString() {
		return Messages.getString("ResourcesViewColumnDialog.currentViewerColumns"); //$NON-NLS-1$;
	}

	@Override
	public ITreeContentProvider getAvailableTreeContentProvider() {
		return new FlatTreeContentProvider() {

			public Object[] getElements(Object inputElement) {
				// Each call returns a new array from the live list, so refresh(true) on the viewer
				// picks up every add and remove; the input element is ignored.
				return availableColumnsPropertyDescriptors.toArray();
			}
		};
	}

	@Override
	public ITreeContentProvider getCurrentlyUsedTreeContentProvider() {
		return new FlatTreeContentProvider() {

			public Object[] getElements(Object inputElement) {
				return currentlyUsedPropertyDescriptors.toArray();
			}
		};
	}

	@Override
	public ILabelProvider getTreeLabelProvider() {
		return new LabelProvider() {

			public String getText(Object element) {
				if (element instanceof IPropertyDescriptor) {
					return ((IPropertyDescriptor) element).getDisplayName();
				}
				// Only descriptors get a label; any other element shows no text and no image.
				return null;
			}

			public Image getImage(Object element) {
				return null;
			}
		};
	}

	@Override
	public Object getAvailableTreeInput() {
		// The list itself is passed as input, so it stays the same object for the life of the
		// dialog, and the content providers read its current contents on each refresh.
		return availableColumnsPropertyDescriptors;
	}

	@Override
	public Object getCurrentlyUsedTreeInput() {
		return currentlyUsedPropertyDescriptors;
	}

	@Override
	public String getAddButtonText() {
		return Messages.getString("ResourcesViewColumnDialog.add") + " -->"; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
	}

	@Override
	public String getRemoveButtonText() {
		return "<-- " + Messages.getString("ResourcesViewColumnDialog.remove"); //$NON-NLS-1$  //$NON-NLS-2$
	}

	@Override
	public SelectionAdapter getAvailableSelectionListener() {
		return new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Unlike Remove, Add has no protected column to exclude, so any non-empty
				// selection enables it.
				addButton.setEnabled(!availableColumnsTreeViewer.getSelection().isEmpty());

				// While the help tray is open, help follows the selection; with the tray closed,
				// help appears only on F1.
				if (getTray() != null) {
					showHelpForTableItem(e);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// A double-click or Enter adds the selected rows directly, without the Add button.
				addSelectedColumn();
			}
		};
	}

	@Override
	public SelectionAdapter getCurrentlyUsedSelectionListener() {
		return new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Remove is re-checked on every selection change so that selecting only NAME keeps
				// it off.
				removeButton.setEnabled(hasColumnsToRemove());

				if (getTray() != null) {
					showHelpForTableItem(e);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// A double-click or Enter removes the selected rows directly; NAME is still
				// skipped inside removeSelectedColumn.
				removeSelectedColumn();
			}
		};
	}

	@Override
	public SelectionAdapter getAddButtonSelectionListener() {
		return new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Add acts on the available tree's current selection, so it has an effect only
				// while that tree has rows selected.
				addSelectedColumn();
			}
		};
	}

	@Override
	public SelectionAdapter getRemoveButtonSelectionListener() {
		return new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Remove acts on the used tree's selection and disables itself afterwards; the
				// next selection change turns it back on.
				removeSelectedColumn();
			}
		};
	}

}
