/*
 * Stand-in for the outside copy helper: puts the selected rows on the clipboard as text (cells
 * separated by tabs, one row a line) and, for pasting within the workbench, as the selection.
 */
package com.ibm.cics.explorer.tables.ui;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;

public class CopyCICSObjectHelper {

	/** @param resourceTableName the table of the rows; the copied text is the same for every table */
	public static void setClipboardContent(String resourceTableName, IStructuredSelection selection, String[][] data) {
		StringBuilder text = new StringBuilder();
		for (String[] row : data) {
			text.append(String.join("\t", row)).append(System.lineSeparator()); //$NON-NLS-1$
		}
		LocalSelectionTransfer.getTransfer().setSelection(selection);
		Clipboard clipboard = new Clipboard(Display.getCurrent());
		try {
			clipboard.setContents(new Object[] { text.toString(), selection }, new Transfer[] { TextTransfer.getInstance(), LocalSelectionTransfer.getTransfer() });
		} finally {
			clipboard.dispose();
		}
	}
}
