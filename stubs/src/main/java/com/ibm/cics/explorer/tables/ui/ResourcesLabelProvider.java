/*
 * Stand-in for the outside tables UI: labels one column of a resources table: the row object's
 * value of the column's attribute, through the property descriptor's label provider; decorator,
 * colours and font are applied where given.
 */
package com.ibm.cics.explorer.tables.ui;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class ResourcesLabelProvider extends ColumnLabelProvider {

	private final IPropertyDescriptor descriptor;
	private final ILabelDecorator decorator;
	private final Color foreground;
	private final Color background;
	private final Font font;

	public ResourcesLabelProvider(IPropertyDescriptor descriptor, ILabelDecorator decorator, Color foreground, Color background, Font font) {
		this.descriptor = descriptor;
		this.decorator = decorator;
		this.foreground = foreground;
		this.background = background;
		this.font = font;
	}

	private Object getValue(Object element) {
		if (element instanceof ICICSObject) {
			ICICSObject object = (ICICSObject) element;
			ICICSAttribute<?> attribute = object.getObjectType().findAttributeByID(String.valueOf(descriptor.getId()));
			return attribute == null ? null : object.getAttributeValue(attribute);
		}
		return null;
	}

	private ILabelProvider valueLabels() {
		ILabelProvider labelProvider = descriptor.getLabelProvider();
		return labelProvider != null ? labelProvider : new LabelProvider();
	}

	@Override
	public String getText(Object element) {
		Object value = getValue(element);
		String text = value == null ? "" : valueLabels().getText(value); //$NON-NLS-1$
		return decorator == null ? text : decorator.decorateText(text, element);
	}

	@Override
	public Image getImage(Object element) {
		Object value = getValue(element);
		Image image = value == null ? null : valueLabels().getImage(value);
		return decorator == null ? image : decorator.decorateImage(image, element);
	}

	@Override
	public Color getForeground(Object element) {
		return foreground;
	}

	@Override
	public Color getBackground(Object element) {
		return background;
	}

	@Override
	public Font getFont(Object element) {
		return font;
	}
}
