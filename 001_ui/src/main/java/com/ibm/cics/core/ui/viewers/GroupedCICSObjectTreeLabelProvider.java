/*
 * Labels the type-grouping nodes of a CICS object tree itself and passes every other element to a
 * wrapped label provider, which it owns and disposes. A group node gets the plural description of
 * its CICS table type as text and that type's table image.
 */
package com.ibm.cics.core.ui.viewers;

import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

/**
 * A label provider that labels {@link GroupNode} elements and delegates all
 * other elements to a wrapped label provider.
 */
public class GroupedCICSObjectTreeLabelProvider extends StyledCellLabelProvider implements ILabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private ILabelProvider delegate;
	
	public GroupedCICSObjectTreeLabelProvider(ILabelProvider delegate) {
		super();
		this.delegate = delegate;
	}

	public Image getImage(Object element) {
		if (element instanceof GroupNode) {
			return getNodeImage(element);
		} else {
			return delegate.getImage(element);
		}
	}

	private Image getNodeImage(Object element) {					
		// The group node's CICS type name is the key for both the image lookup and the label
		// lookup.
		String groupType = ((GroupNode)element).getCICSType();		
		return UIPlugin.getTableImage(groupType);
	}

	public String getText(Object element) {
		if (element instanceof GroupNode) {
			return getLabel((GroupNode)element);
		} else {
		   return delegate.getText(element);
		}
	}

	private String getLabel(GroupNode node) {
		String groupType = node.getCICSType();
		return Messages.getPluralTableDescription(groupType);
	}

	public void update(ViewerCell cell) {
		final Object element = cell.getElement();
		if (element instanceof GroupNode) {
			GroupNode groupNode = (GroupNode)element;
			String label = getLabel(groupNode);
			Image image = getNodeImage(groupNode);
			cell.setText(label);
			cell.setImage(image);
		} else {
			// A delegate that is a cell label provider fills the cell through its own update, so
			// its cell-specific behaviour is kept. Any other delegate is read through getText and
			// getImage.
			if (delegate instanceof CellLabelProvider) {
				((CellLabelProvider)delegate).update(cell);
			} else {
				cell.setText(getText(element));
				cell.setImage(getImage(element));
			}
		}
		// StyledCellLabelProvider expects this call after the cell's text and image are set, so
		// its painting uses them.
		super.update(cell);		
	}

	@Override
	public void dispose() {
		// The delegate is disposed together with this provider, so it must not be shared with
		// anything that outlives it.
		delegate.dispose();
		super.dispose();
	}

}
