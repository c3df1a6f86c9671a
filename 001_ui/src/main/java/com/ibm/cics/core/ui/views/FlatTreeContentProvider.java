package com.ibm.cics.core.ui.views;

import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * The content of a tree of one level: subclasses give the elements, and no element has children.
 */
public abstract class FlatTreeContentProvider implements ITreeContentProvider {

	private static final Object[] NO_CHILDREN = new Object[0];

	public Object[] getChildren(Object parentElement) {
		return NO_CHILDREN;
	}

	public Object getParent(Object element) {
		return null;
	}

	public boolean hasChildren(Object element) {
		return false;
	}
}
