/*
 * Stand-in for the outside label helper: a styled label provider that hands every request to
 * another label provider (plain text where that one has no styled text).
 */
package com.ibm.cics.eclipse.common.ui;

import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider.IStyledLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;

public class DelegateLabelProvider implements IStyledLabelProvider, ILabelProvider {

	private final ILabelProvider delegate;

	public DelegateLabelProvider(ILabelProvider delegate) {
		this.delegate = delegate;
	}

	public StyledString getStyledText(Object element) {
		if (delegate instanceof IStyledLabelProvider) {
			return ((IStyledLabelProvider) delegate).getStyledText(element);
		}
		String text = delegate.getText(element);
		return new StyledString(text == null ? "" : text); //$NON-NLS-1$
	}

	public String getText(Object element) {
		return delegate.getText(element);
	}

	public Image getImage(Object element) {
		return delegate.getImage(element);
	}

	public void addListener(ILabelProviderListener listener) {
		delegate.addListener(listener);
	}

	public void removeListener(ILabelProviderListener listener) {
		delegate.removeListener(listener);
	}

	public boolean isLabelProperty(Object element, String property) {
		return delegate.isLabelProperty(element, property);
	}

	public void dispose() {
		delegate.dispose();
	}
}
