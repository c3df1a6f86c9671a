/*
 * Stand-in for the outside SWT utilities: the standard dialog button width hint, and a converter
 * of dialog units to pixels for a control's font.
 */
package com.ibm.cics.eclipse.common;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;

public class Utilities {

	/** Gives the button (in a GridLayout) at least the standard dialog button width. */
	public static void setButtonDimensionHint(Button button) {
		Object layoutData = button.getLayoutData();
		GridData gridData = layoutData instanceof GridData ? (GridData) layoutData : new GridData();
		int widthHint = new PixelConverter(button).convertHorizontalDLUsToPixels(IDialogConstants.BUTTON_WIDTH);
		gridData.widthHint = Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		button.setLayoutData(gridData);
	}

	public static class PixelConverter {
		private final FontMetrics fontMetrics;

		public PixelConverter(Control control) {
			GC gc = new GC(control);
			try {
				gc.setFont(control.getFont());
				fontMetrics = gc.getFontMetrics();
			} finally {
				gc.dispose();
			}
		}

		public int convertHorizontalDLUsToPixels(int dlus) {
			return Dialog.convertHorizontalDLUsToPixels(fontMetrics, dlus);
		}
	}
}
