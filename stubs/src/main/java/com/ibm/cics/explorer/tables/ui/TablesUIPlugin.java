/*
 * Stand-in for the outside tables UI plug-in: its shared image descriptors (the workbench's error
 * overlay serves for content in error).
 */
package com.ibm.cics.explorer.tables.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class TablesUIPlugin {

	public static final ImageDescriptor IMGD_ERROR_CONTENT_OVERLAY = PlatformUI.getWorkbench().getSharedImages()
			.getImageDescriptor(ISharedImages.IMG_DEC_FIELD_ERROR);
}
