/*
 * Stand-in for the outside model UI plug-in: gives the image of each model type. A type's image is
 * the blank placeholder icon icons/types/<resource table name>.gif of the stubs bundle, or
 * icons/types/generic.gif where the type has none.
 */
package com.ibm.cics.model.ui;

import com.ibm.cics.model.ICICSType;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class ModelUIPlugin {

	private static final Map<ICICSType<?>, Image> images = new ConcurrentHashMap<ICICSType<?>, Image>();

	public static ImageDescriptor getTypeImageDescriptor(ICICSType<?> type) {
		URL url = ModelUIPlugin.class.getResource("/icons/types/" + type.getResourceTableName() + ".gif"); //$NON-NLS-1$ //$NON-NLS-2$
		if (url == null) {
			url = ModelUIPlugin.class.getResource("/icons/types/generic.gif"); //$NON-NLS-1$
		}
		return ImageDescriptor.createFromURL(url);
	}

	/** The image is shared: callers must not dispose it. */
	public static Image getTypeImage(ICICSType<?> type) {
		return images.computeIfAbsent(type, t -> getTypeImageDescriptor(t).createImage());
	}
}
