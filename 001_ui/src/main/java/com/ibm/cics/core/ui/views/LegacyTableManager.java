package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.common.util.StaleableEventListener;
import com.ibm.cics.model.ICICSAttribute;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Manages the columns of a resources table: creates the (virtual) table viewer, sets, adds and removes its columns,
 * shows the sort column, and tells listeners when columns change, when a column header asks for a sort and when the
 * table is disposed. Each column is known by its id (the attribute it shows). Until the viewer is created the
 * columns are only kept as column data.
 */
public class LegacyTableManager {

	/** Width of a column whose column data gives none (-1). */
	private static final int DEFAULT_WIDTH = 100;

	/** The least width that equalizing the columns gives. */
	private static final int MIN_WIDTH = 75;

	/** Key of the column id in the data of a table column. */
	private static final String COLUMN_ID = LegacyTableManager.class.getName() + ".columnId"; //$NON-NLS-1$

	private final boolean multiSelect;
	private final EventManager eventManager = new EventManager();

	/** The columns while there is no viewer. */
	private final List<ColumnData> columnData = new ArrayList<ColumnData>();

	private TableViewer tableViewer;
	private Object sortColumnId;
	private boolean sortDirection = true;

	/**
	 * @param multiSelect whether more than one row can be selected
	 */
	public LegacyTableManager(boolean multiSelect) {
		this.multiSelect = multiSelect;
	}

	/**
	 * Adds a listener; a listener made stale hears of no more events.
	 */
	public void addListener(Listener listener) {
		eventManager.addListener(listener);
	}

	private void notifyListeners(Event event) {
		eventManager.notifyListeners(event);
	}

	public TableViewer createTableViewer(Composite parent) {
		return createTableViewer(parent, SWT.NONE);
	}

	/**
	 * Creates the viewer, filling the parent, with the columns set so far.
	 * 
	 * @param style style bits added to those of a virtual, full-selection table
	 */
	public TableViewer createTableViewer(Composite parent, int style) {
		parent.setLayout(new FillLayout());
		tableViewer = new TableViewer(parent, style | SWT.VIRTUAL | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL
				| (multiSelect ? SWT.MULTI : SWT.SINGLE));
		Table table = tableViewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.addDisposeListener(e -> notifyListeners(new TableDisposedEvent()));
		for (ColumnData data : columnData) {
			createColumn(data);
		}
		columnData.clear();
		showSortColumn();
		return tableViewer;
	}

	public Display getDisplay() {
		return tableViewer != null ? tableViewer.getTable().getDisplay() : Display.getDefault();
	}

	/**
	 * @return the columns in the order they are shown, with their widths; null once the table is disposed
	 */
	public List<ColumnData> getColumnData() {
		if (tableViewer == null) {
			return new ArrayList<ColumnData>(columnData);
		}
		Table table = tableViewer.getTable();
		if (table.isDisposed()) {
			return null;
		}
		TableColumn[] columns = table.getColumns();
		List<ColumnData> result = new ArrayList<ColumnData>(columns.length);
		for (int index : table.getColumnOrder()) {
			result.add(new ColumnData(columns[index].getData(COLUMN_ID), columns[index].getWidth()));
		}
		return result;
	}

	/**
	 * Replaces the columns. Listeners hear of each column added, and of each removed column whose id is not among
	 * the new ones.
	 */
	public void setColumnData(List<ColumnData> newColumnData) {
		if (tableViewer == null) {
			columnData.clear();
			columnData.addAll(newColumnData);
			return;
		}
		Set<Object> newIds = new HashSet<Object>();
		for (ColumnData data : newColumnData) {
			newIds.add(data.id);
		}
		Table table = tableViewer.getTable();
		table.setRedraw(false);
		try {
			for (TableColumn column : table.getColumns()) {
				Object id = column.getData(COLUMN_ID);
				column.dispose();
				if (!newIds.contains(id)) {
					notifyListeners(new ColumnRemovedEvent(id));
				}
			}
			for (ColumnData data : newColumnData) {
				createColumn(data);
			}
			showSortColumn();
		} finally {
			table.setRedraw(true);
		}
		tableViewer.refresh();
	}

	/**
	 * Shows the columns of the attributes, in their order; a column already shown keeps its width.
	 */
	public void setColumns(List<ICICSAttribute<?>> attributes) {
		List<ColumnData> current = getColumnData();
		List<ColumnData> columns = new ArrayList<ColumnData>(attributes.size());
		for (ICICSAttribute<?> attribute : attributes) {
			int width = -1;
			for (ColumnData data : current) {
				if (data.id.equals(attribute)) {
					width = data.width;
				}
			}
			columns.add(new ColumnData(attribute, width));
		}
		setColumnData(columns);
	}

	/**
	 * Adds a column at the end.
	 */
	public void addColumn(Object id) {
		if (tableViewer == null) {
			columnData.add(new ColumnData(id, -1));
			return;
		}
		createColumn(new ColumnData(id, -1));
		tableViewer.refresh();
	}

	/**
	 * Removes the column of the id, if it is shown.
	 */
	public void removeColumn(Object id) {
		if (tableViewer == null) {
			columnData.removeIf(data -> data.id.equals(id));
		} else {
			TableColumn column = findColumn(id);
			if (column == null) {
				return;
			}
			column.dispose();
		}
		notifyListeners(new ColumnRemovedEvent(id));
	}

	private TableColumn findColumn(Object id) {
		for (TableColumn column : tableViewer.getTable().getColumns()) {
			if (column.getData(COLUMN_ID).equals(id)) {
				return column;
			}
		}
		return null;
	}

	private void createColumn(final ColumnData data) {
		TableViewerColumn viewerColumn = new TableViewerColumn(tableViewer, SWT.LEFT);
		TableColumn column = viewerColumn.getColumn();
		column.setData(COLUMN_ID, data.id);
		column.setWidth(data.width == -1 ? DEFAULT_WIDTH : data.width);
		column.setMoveable(true);
		column.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				notifyListeners(new SortRequestedEvent(data.id));
			}
		});
		column.addControlListener(new ControlListener() {
			public void controlResized(ControlEvent e) {
				notifyListeners(new ColumnEvent(data.id));
			}

			public void controlMoved(ControlEvent e) {
				notifyListeners(new ColumnEvent(data.id));
			}
		});
		notifyListeners(new ColumnAddedEvent(viewerColumn, data.id));
	}

	/**
	 * Shows the column of the id as the sort column of the table.
	 * 
	 * @param id the id of the column, or null for none
	 * @param direction true for ascending, false for descending
	 */
	public void setSortColumn(Object id, boolean direction) {
		sortColumnId = id;
		sortDirection = direction;
		if (tableViewer != null && !tableViewer.getTable().isDisposed()) {
			showSortColumn();
		}
	}

	private void showSortColumn() {
		Table table = tableViewer.getTable();
		TableColumn column = sortColumnId == null ? null : findColumn(sortColumnId);
		table.setSortColumn(column);
		table.setSortDirection(column == null ? SWT.NONE : sortDirection ? SWT.UP : SWT.DOWN);
	}

	/**
	 * Shares the width of the table equally between the columns (each at least a minimum width).
	 */
	public void resetWidths() {
		Table table = tableViewer.getTable();
		TableColumn[] columns = table.getColumns();
		if (columns.length > 0) {
			int width = Math.max(MIN_WIDTH, table.getClientArea().width / columns.length);
			for (TableColumn column : columns) {
				column.setWidth(width);
			}
		}
	}

	/**
	 * @return the texts of the selected rows, a row of cells each, the cells in the order the columns are shown
	 */
	public String[][] getSelectionData() {
		Table table = tableViewer.getTable();
		int[] order = table.getColumnOrder();
		TableItem[] items = table.getSelection();
		String[][] data = new String[items.length][order.length];
		for (int row = 0; row < items.length; row++) {
			for (int cell = 0; cell < order.length; cell++) {
				data[row][cell] = items[row].getText(order[cell]);
			}
		}
		return data;
	}

	/**
	 * A column: its id (the attribute it shows) and width (-1 for none given).
	 */
	public static class ColumnData {
		public final Object id;
		public final int width;

		public ColumnData(Object id, int width) {
			this.id = id;
			this.width = width;
		}

		@Override
		public String toString() {
			return id + ":" + width; //$NON-NLS-1$
		}
	}

	/**
	 * Listener for the events of a table manager.
	 */
	public static abstract class Listener extends StaleableEventListener<Event> {
	}

	/**
	 * The superclass of the events of a table manager.
	 */
	public interface Event {
	}

	/**
	 * Sent when the table is disposed, while its columns can still be read.
	 */
	public static class TableDisposedEvent implements Event {
	}

	/**
	 * Sent when a column changes: it is resized or moved, or (subclasses) added or removed.
	 */
	public static class ColumnEvent implements Event {
		private final Object columnId;

		public ColumnEvent(Object columnId) {
			this.columnId = columnId;
		}

		public Object getColumnId() {
			return columnId;
		}
	}

	/**
	 * Sent when a column has been created; the listeners give it its text and labels.
	 */
	public static class ColumnAddedEvent extends ColumnEvent {
		private final TableViewerColumn column;

		public ColumnAddedEvent(TableViewerColumn column, Object columnId) {
			super(columnId);
			this.column = column;
		}

		public TableViewerColumn getColumn() {
			return column;
		}
	}

	/**
	 * Sent when a column has been removed.
	 */
	public static class ColumnRemovedEvent extends ColumnEvent {
		public ColumnRemovedEvent(Object columnId) {
			super(columnId);
		}
	}

	/**
	 * Sent when the header of a column is selected, to ask for a sort on the column.
	 */
	public static class SortRequestedEvent implements Event {
		private final Object columnId;

		public SortRequestedEvent(Object columnId) {
			this.columnId = columnId;
		}

		public Object getColumnId() {
			return columnId;
		}
	}
}
