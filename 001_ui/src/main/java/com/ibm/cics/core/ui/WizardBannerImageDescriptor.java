package com.ibm.cics.core.ui;

import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Point;

/**
 * A wizard banner made from a smaller image: the image centred on a transparent area of the size
 * of the workbench's wizard banners.
 */
public class WizardBannerImageDescriptor extends CompositeImageDescriptor {

	private static final Point BANNER_SIZE = new Point(75, 66);

	private final ImageDescriptor image;

	public WizardBannerImageDescriptor(ImageDescriptor image) {
		this.image = image;
	}

	@Override
	protected void drawCompositeImage(int width, int height) {
		CachedImageDataProvider provider = createCachedImageDataProvider(image);
		drawImage(provider, (width - provider.getWidth()) / 2, (height - provider.getHeight()) / 2);
	}

	@Override
	protected Point getSize() {
		return BANNER_SIZE;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof WizardBannerImageDescriptor && ((WizardBannerImageDescriptor) obj).image.equals(image);
	}

	@Override
	public int hashCode() {
		return image.hashCode();
	}
}
