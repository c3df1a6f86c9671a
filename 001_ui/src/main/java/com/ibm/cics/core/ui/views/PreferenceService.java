/*
 * Keeps a resource table's columns in step with the column data saved for the current element
 * type. The constructor registers two listeners. One rebuilds the property source when the element
 * type changes. The other fills in each added column from its property descriptor and, when saving
 * is enabled, schedules a delayed save on any column event. The save task reads the table's column
 * data on the UI thread and stores it under the property source's type. Loading columns runs
 * inside withSuppressedSave, which forces the scheduler and turns saveEnabled off until the load
 * finishes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.internal.views.ColumnDataManager;
import com.ibm.cics.core.ui.properties.CICSObjectPropertyDescriptor;
import com.ibm.cics.core.ui.properties.CICSTypePropertySource;
import com.ibm.cics.core.ui.properties.CICSTypePropertySourceAdapterFactory;
import com.ibm.cics.explorer.tables.ui.ResourcesLabelProvider;
import com.ibm.cics.model.ICICSAttribute;

import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Coordinates the column preferences of a resources view, saving column changes after a delay
 */
public class PreferenceService {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2015, 2017 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp.";

	private static final long COLUMN_SAVE_DELAY = 1000L;

	private static final Debug debug = new Debug(PreferenceService.class);

	private final LegacyTableManager legacyTableManager;
	private final IDefaultColumnsProvider defaultColumnsProvider;
	private CICSTypePropertySource propertySource;
	private ColumnDataManager columnDataManager;

	/**
	 * The save task uses syncExec on the default display so the column data is read on the UI
	 * thread. It stores that data under whichever property source type is current when it runs,
	 * and stores nothing when the table returns null.
	 */
	private final Scheduler saveColumnScheduler = new Scheduler(new Runnable() {

		public void run() {
			Display.getDefault().syncExec(new Runnable() {

				public void run() {
					debug.enter("Scheduler.saveColumns", this, saveEnabled); //$NON-NLS-1$
					List<LegacyTableManager.ColumnData> columns = legacyTableManager.getColumnData();
					if (columns != null) {
						columnDataManager.storeColumnData(columns, propertySource.getType());
					}
					debug.exit("Scheduler.saveColumns"); //$NON-NLS-1$
				}

			});

		}

	}, COLUMN_SAVE_DELAY);

	/**
	 * When false, column events schedule no save. withSuppressedSave clears it for the length of
	 * its runnable and then restores the earlier value.
	 */
	private boolean saveEnabled;

	public PreferenceService(LegacyTableManager legacyTableManager, boolean saveEnabled, IElementTypeService elementTypeService, IDefaultColumnsProvider defaultColumnsProvider) {
		this.legacyTableManager = legacyTableManager;
		// The property source is derived from the element type here and replaced on each type
		// change. Both the column descriptors and the key under which columns are saved come from
		// it.
		propertySource = CICSTypePropertySourceAdapterFactory.getDecoratedCICSTypePropertySource(elementTypeService.getElementType());
		this.defaultColumnsProvider = defaultColumnsProvider;
		this.saveEnabled = saveEnabled;
		elementTypeService.addElementTypeServiceListener(new IElementTypeService.ElementTypeServiceListener() {

			public void event(final IElementTypeService.Event event) {
				// Only the swap of the property source runs with saving suppressed. The table
				// refresh is posted with asyncExec, so it runs later on the table's display
				// thread.
				withSuppressedSave(new Runnable() {

					public void run() {
						if (event instanceof IElementTypeService.ElementTypeChangedEvent) {
							/* Type has changed - update the property source */
							propertySource = CICSTypePropertySourceAdapterFactory.getDecoratedCICSTypePropertySource(((IElementTypeService.ElementTypeChangedEvent)event).getNewType());
							/* And refresh the table */
							PreferenceService.this.legacyTableManager.getDisplay().asyncExec(new Runnable() {

								public void run() {
									PreferenceService.this.legacyTableManager.setColumnData(refresh());
								}

							});
						}
					}

				});
			}

		});
		legacyTableManager.addListener(new LegacyTableManager.Listener() {

			public void event(final LegacyTableManager.Event event) {
				// Every column event schedules a save, not only additions. A disposed table forces
				// the save scheduler instead.
				if (event instanceof LegacyTableManager.ColumnEvent) {
					/* Initialisation of a newly added column */
					if (event instanceof LegacyTableManager.ColumnAddedEvent) {
						TableViewerColumn tableViewerColumn = ((LegacyTableManager.ColumnAddedEvent)event).getColumn();
						TableColumn tableColumn = tableViewerColumn.getColumn();
						// Column ids must be ICICSAttribute instances and the descriptor a
						// CICSObjectPropertyDescriptor, or the casts here and below throw. The
						// descriptor is kept on the column under the IPropertyDescriptor class
						// name as its key.
						IPropertyDescriptor descriptor = propertySource.getPropertyDescriptor(((ICICSAttribute<?>)((LegacyTableManager.ColumnAddedEvent)event).getColumnId()).getPropertyId());
						tableColumn.setData(IPropertyDescriptor.class.getName(), descriptor);
						tableColumn.setText(descriptor.getDisplayName());
						tableColumn.setToolTipText(descriptor.getDescription());
						ResourcesLabelProvider labelProvider = new ResourcesLabelProvider((CICSObjectPropertyDescriptor)descriptor, null, null, null, null);
						tableViewerColumn.setLabelProvider(labelProvider);
					}
					scheduleSaveColumns();
				} else if (event instanceof LegacyTableManager.TableDisposedEvent) {
					saveColumnScheduler.force();
				}
			};

		});
	}

	/**
	 * Sets the column data manager to use and updates the wrapped legacy table
	 * 
	 * @param columnDataManager
	 */
	public void setColumnDataManager(final ColumnDataManager columnDataManager) {
		// The manager is set and the columns reloaded with saveEnabled false. Any column event
		// raised while the table is rebuilt therefore schedules no save.
		withSuppressedSave(new Runnable() {

			public void run() {
				PreferenceService.this.columnDataManager = columnDataManager;
				legacyTableManager.setColumnData(refresh());
			}

		});
	}

	/**
	 * Retrieves the saved column data for the column data manager (and current element type) as a List of ColumnData and provides the default columns if
	 * there is nothing stored
	 * 
	 * @return list of column data
	 */
	private List<LegacyTableManager.ColumnData> refresh() {
		debug.enter("refresh"); //$NON-NLS-1$

		// Requires setColumnDataManager to have run, and the returned list is added to directly.
		// For example, if nothing is saved for the type and the provider gives three default
		// columns, the result holds three entries, each paired with -1.
		List<LegacyTableManager.ColumnData> columnData = columnDataManager.getSavedColumnData(propertySource.getType());
		if (columnData.size() == 0) {
			for (ICICSAttribute<?> attribute : defaultColumnsProvider.getDefaultColumns()) {
				columnData.add(new LegacyTableManager.ColumnData(attribute, -1));
			}
		}
		debug.exit("refresh"); //$NON-NLS-1$
		return columnData;
	}

	private void withSuppressedSave(Runnable r) {
		// The scheduler is forced while saveEnabled still holds its earlier value, and only then
		// is saving turned off. The finally block restores that value even if r throws. With
		// nested calls, the inner call saves and restores false, and the outer call restores the
		// original value.
		boolean oldSaveEnabled = saveEnabled;
		try {
			saveColumnScheduler.force();
			saveEnabled = false;
			r.run();
		} finally {
			saveEnabled = oldSaveEnabled;
		}
	}

	private void scheduleSaveColumns() {
		if (saveEnabled) {
			saveColumnScheduler.scheduleUpdate();
		}
	}

	/**
	 * Forces the scheduler, clears the stored columns for the current type, then reloads through
	 * setColumnDataManager with the same manager. The reload falls back to the default columns if
	 * nothing is stored for the type. Requires a column data manager to be set.
	 */
	public void resetColumns() {
		saveColumnScheduler.force();
		columnDataManager.resetColumnData(propertySource.getType());
		setColumnDataManager(columnDataManager);
	}

	public CICSTypePropertySource getPropertySource() {
		return propertySource;
	}

	/**
	 * Each call builds a new action. When it runs, its dialog gets the active shell of the current
	 * display and the property source current at that moment.
	 */
	public Action getCustomizeColumnsAction() {
		return new Action(Messages.getString("ResourcesView.customizeColumnsAction.text"), UIPlugin.getImageDescriptor("icons/full/elcl16/customize_columns.gif")) { //$NON-NLS-1$ //$NON-NLS-2$

			public void run() {
				ResourcesViewColumnDialog dialog = new ResourcesViewColumnDialog(Display.getCurrent().getActiveShell(), propertySource, legacyTableManager, PreferenceService.this);
				dialog.open();
			}

		};
	}

}
