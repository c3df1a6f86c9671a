package com.ibm.cics.core.ui.internal.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.views.LegacyTableManager.ColumnData;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Gets column data
 */
public class ColumnDataManager {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 " +
		"(c) Copyright Example Corp. 2013, 2015 All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Example Corp.";

	private static final Debug debug = new Debug(ColumnDataManager.class);
	
private IPreferenceStore preferenceStore;

	public ColumnDataManager(IPreferenceStore iPreferenceStore) {
		preferenceStore = iPreferenceStore;
	}

	/**
	 * Looks in the preference store for the saved column data, and returns a list of
	 * the data. If no column data has been saved, an empty list will be returned.
	 * 
	 * @param type
	 * @return a list of ColumnData objects containing all the column data.
	 */
	public List<ColumnData> getSavedColumnData(ICICSType<?> type) {

		debug.enter("getSavedColumnData", "type=" + type); //$NON-NLS-1$ //$NON-NLS-2$

		String columnNamesPref = type.getResourceTableName() + ".columnNames"; //$NON-NLS-1$
		String columnWidthsPref = type.getResourceTableName() + ".columnWidths"; //$NON-NLS-1$
		String columnNamesPrefValue = preferenceStore.getString(columnNamesPref);
		String columnWidthsPrefValue = preferenceStore.getString(columnWidthsPref);
		
		debug.event("getSavedColumnData", "columnNamesPref=" + columnNamesPref + ", value=" + columnNamesPrefValue); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		debug.event("getSavedColumnData", "columnWidthsPref=" + columnWidthsPref + ", value=" + columnWidthsPrefValue); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		// getString yields an empty string when nothing is stored under the key, so an absent
		// names key means no saved layout. Widths alone are never looked at here.
		if (columnNamesPrefValue.equals("")) { //$NON-NLS-1$
			return new ArrayList<ColumnData>();
		}

		List<ColumnData> result = getColumns(type, columnNamesPrefValue, columnWidthsPrefValue);

		debug.exit("getSavedColumnData", result); //$NON-NLS-1$

		return result;
	}
	
	private List<ColumnData> getColumns(ICICSType<?> type, String columnNamesPrefValue, String columnWidthsPrefValue) {
		List<ColumnData> result = new ArrayList<ColumnData>();

		// Names and widths line up by position. String.split drops trailing empty entries, so
		// "200,,150" gives ["200", "", "150"], but "200," gives only ["200"].
		String columnNames[] = columnNamesPrefValue.split(","); //$NON-NLS-1$
		String columnWidths[] = columnWidthsPrefValue.split(","); //$NON-NLS-1$

		for (int i = 0; i < columnNames.length; i++) {
			// -1 marks a column with no saved width. It is kept when the widths list is shorter
			// than the names list or an entry does not parse, such as the empty middle entry
			// above.
			Integer width = -1;
			if (i < columnWidths.length) {
				try {
					width = Integer.parseInt(columnWidths[i]);
				} catch (NumberFormatException nfe) {
					// keep the default width
				}
			}
			// A stored name that no longer resolves to an attribute is dropped with a warning, so
			// the result can be shorter than the stored list.
			ICICSAttribute<?> attribute = type.findAttributeByID(columnNames[i]);
			if (attribute != null) {
				ColumnData columnData = new ColumnData(attribute, width.intValue());
				result.add(columnData);
			} else {
				debug.warning("getColumns", columnNames[i], "Couldn't find column data. It is likely that the column name has changed."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		return result;
	}

	/**
	 * Resets the column data to default display
	 * @param type
	 */
	public void resetColumnData(ICICSType<?> type) {
		preferenceStore.setToDefault(type.getResourceTableName() + ".columnNames"); //$NON-NLS-1$
		preferenceStore.setToDefault(type.getResourceTableName() + ".columnWidths"); //$NON-NLS-1$
	}


	/**
	 * Stores the column data to the preference store
	 * 
	 * @param list
	 * @param type
	 */
	public void storeColumnData(List<ColumnData> list, ICICSType<?> type) {
		StringBuffer columnString = new StringBuffer();
		StringBuilder widthString = new StringBuilder();

		for (ColumnData data : list) {
			// The id must be an ICICSAttribute. Its property id is what findAttributeByID is given
			// when the layout is read back.
			columnString.append(((ICICSAttribute<?>) data.id).getPropertyId());
			// A width of -1 is written as an empty slot, which keeps positions aligned. For
			// example, A:100, B:-1, C:50 is stored as "A,B,C" and "100,,50".
			if (data.width != -1) {
				widthString.append(data.width);
			}
			columnString.append(","); //$NON-NLS-1$
			widthString.append(","); //$NON-NLS-1$
		}	
		
		// Remove the last comma
		if (!list.isEmpty()) {
			// An empty list stores "" under both keys, which getSavedColumnData treats as nothing
			// saved.
			columnString.deleteCharAt(columnString.length() - 1);
			widthString.deleteCharAt(widthString.length() - 1);
		}

		String columnNamesPref = type.getResourceTableName() + ".columnNames"; //$NON-NLS-1$
		String columnWidthsPref = type.getResourceTableName() + ".columnWidths"; //$NON-NLS-1$

		debug.event("Scheduler.saveColumns()", columnString, widthString); //$NON-NLS-1$
		// putValue stores without notifying property change listeners.
		preferenceStore.putValue(columnNamesPref, columnString.toString());
		preferenceStore.putValue(columnWidthsPref, widthString.toString());
		
	}
	
}
