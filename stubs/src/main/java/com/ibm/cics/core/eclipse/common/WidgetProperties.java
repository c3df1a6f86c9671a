/*
 * Stand-in for the outside data-binding helper: widget properties, served by the JFace typed
 * WidgetProperties.
 */
package com.ibm.cics.core.eclipse.common;

import org.eclipse.jface.databinding.swt.IWidgetValueProperty;
import org.eclipse.swt.widgets.Widget;

public class WidgetProperties {

	/** @return the text of a widget, observed on the given SWT event (e.g. SWT.Modify) */
	public static <S extends Widget> IWidgetValueProperty<S, String> text(int event) {
		return org.eclipse.jface.databinding.swt.typed.WidgetProperties.text(event);
	}
}
