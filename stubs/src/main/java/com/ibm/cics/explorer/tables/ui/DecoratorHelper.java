/*
 * Stand-in for the outside decoration helper: required, error, warning and information markers
 * on controls, as field decorations kept on the control (one of each kind).
 */
package com.ibm.cics.explorer.tables.ui;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;

public class DecoratorHelper {

	private static ControlDecoration find(Control control, String kind) {
		return (ControlDecoration) control.getData(DecoratorHelper.class.getName() + kind);
	}

	private static ControlDecoration get(Control control, String kind, int position) {
		ControlDecoration decoration = find(control, kind);
		if (decoration == null) {
			decoration = new ControlDecoration(control, position);
			decoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(kind).getImage());
			control.setData(DecoratorHelper.class.getName() + kind, decoration);
		}
		return decoration;
	}

	private static void hide(Control control, String kind) {
		ControlDecoration decoration = find(control, kind);
		if (decoration != null) {
			decoration.hide();
		}
	}

	public static void addRequiredControlDecoration(Control control) {
		get(control, FieldDecorationRegistry.DEC_REQUIRED, SWT.TOP | SWT.RIGHT).show();
	}

	public static void addRequiredControlDecorationToLeft(Control control) {
		get(control, FieldDecorationRegistry.DEC_REQUIRED, SWT.TOP | SWT.LEFT).show();
	}

	public static void hideRequiredControlDecoration(Control control) {
		hide(control, FieldDecorationRegistry.DEC_REQUIRED);
	}

	public static void showRequiredControlDecoration(Control control) {
		showRequiredControlDecoration(control, true);
	}

	/** Shows or hides a required marker added before. */
	public static void showRequiredControlDecoration(Control control, boolean show) {
		ControlDecoration decoration = find(control, FieldDecorationRegistry.DEC_REQUIRED);
		if (decoration != null) {
			if (show) {
				decoration.show();
			} else {
				decoration.hide();
			}
		}
	}

	public static void errorControl(Control control, String message) {
		ControlDecoration decoration = get(control, FieldDecorationRegistry.DEC_ERROR, SWT.TOP | SWT.LEFT);
		decoration.setDescriptionText(message);
		decoration.show();
	}

	public static void warningControl(Control control, String message) {
		ControlDecoration decoration = get(control, FieldDecorationRegistry.DEC_WARNING, SWT.TOP | SWT.LEFT);
		decoration.setDescriptionText(message);
		decoration.show();
	}

	public static void clearError(Control control) {
		hide(control, FieldDecorationRegistry.DEC_ERROR);
	}

	public static void clearWarning(Control control) {
		hide(control, FieldDecorationRegistry.DEC_WARNING);
	}

	public static void clearInfo(Control control) {
		hide(control, FieldDecorationRegistry.DEC_INFORMATION);
	}

	public static boolean hasError(Control control) {
		ControlDecoration decoration = find(control, FieldDecorationRegistry.DEC_ERROR);
		return decoration != null && decoration.isVisible();
	}
}
