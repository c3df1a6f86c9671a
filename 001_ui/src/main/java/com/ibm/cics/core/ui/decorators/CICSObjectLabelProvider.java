package com.ibm.cics.core.ui.decorators;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ui.ModelUIPlugin;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels a CICS object with its name and the image of its type. Other elements get the default
 * labels.
 */
public class CICSObjectLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {
		if (element instanceof ICICSObject) {
			return ((ICICSObject) element).getName();
		}
		return super.getText(element);
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof ICICSObject) {
			// The type images are shared, so they are not disposed here.
			return ModelUIPlugin.getTypeImage(((ICICSObject) element).getObjectType());
		}
		return super.getImage(element);
	}
}
