package com.ibm.cics.core.ui.decorators;

import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Point;

/**
 * The image of a tree node whose children could not be fetched: the node's image with an overlay
 * (such as the error decoration) at its bottom left corner.
 */
public class LazyQueryCompositeImageDescriptor extends CompositeImageDescriptor {

	private final ImageDescriptor base;
	private final ImageDescriptor overlay;

	public LazyQueryCompositeImageDescriptor(ImageDescriptor base, ImageDescriptor overlay) {
		this.base = base;
		this.overlay = overlay;
	}

	@Override
	protected void drawCompositeImage(int width, int height) {
		drawImage(createCachedImageDataProvider(base), 0, 0);
		CachedImageDataProvider overlayData = createCachedImageDataProvider(overlay);
		drawImage(overlayData, 0, height - overlayData.getHeight());
	}

	@Override
	protected Point getSize() {
		CachedImageDataProvider baseData = createCachedImageDataProvider(base);
		return new Point(baseData.getWidth(), baseData.getHeight());
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof LazyQueryCompositeImageDescriptor && ((LazyQueryCompositeImageDescriptor) obj).base.equals(base)
				&& ((LazyQueryCompositeImageDescriptor) obj).overlay.equals(overlay);
	}

	@Override
	public int hashCode() {
		return base.hashCode() * 31 + overlay.hashCode();
	}
}
