/*
 * Wires a JFace TreeViewer with a deferred-loading content provider and a decorated label
 * provider, then selects a lone root item once loading finishes. The provider's getAdapter calls
 * this class's protected getAdapter, which by default passes the call back to the base provider
 * through superAdapt. A subclass can therefore change how content is found by overriding one
 * method. Text, images and tooltips come from the nested label provider, which finds adapters
 * through the platform adapter manager instead.
 */
package com.ibm.cics.core.ui.viewers;

import com.ibm.cics.core.model.IDescribable;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.Messages;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IDecoratorManager;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class CICSObjectTreeViewer {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$


	private final CICSObjectTreeViewerContentProvider contentProvider;
	private class CICSObjectTreeViewerContentProvider extends ExplorerTreeContentProvider {

		public CICSObjectTreeViewerContentProvider(TreeViewer viewer) {
			super(viewer);		
		}

		@Override
		protected IDeferredWorkbenchAdapter getAdapter(Object element) {
			// Calls back into the outer class so that an override of
			// CICSObjectTreeViewer.getAdapter takes effect when content is loaded.
			return CICSObjectTreeViewer.this.getAdapter(element);
		}	
		
		/**
		 * Lets the outer class reach the base provider's lookup, which the getAdapter override
		 * above hides.
		 */
		private final IDeferredWorkbenchAdapter superAdapt(Object element) {
			return super.getAdapter(element);
		}
	}

   public CICSObjectTreeViewer(final TreeViewer viewer) {
		super();
		contentProvider = new CICSObjectTreeViewerContentProvider(viewer);
		viewer.setContentProvider(contentProvider);

		IDecoratorManager decoratorManager = PlatformUI.getWorkbench().getDecoratorManager();
		ILabelDecorator labelDecorator = decoratorManager.getLabelDecorator();
		// The workbench decorator wraps ExplorerLabelProvider, so decorations are added on top of
		// its text and image.
		viewer.setLabelProvider(new DecoratingLabelProvider(new ExplorerLabelProvider(), labelDecorator));
		
		contentProvider.addUpdateCompleteListener(new ExplorerTreeContentProvider.Listener() {
			@Override
			public void updateComplete(ExplorerTreeContentProvider.ExplorerPendingUpdateAdapter adapter) {
				Tree tree = viewer.getTree();
				// Only when nothing is selected and the tree holds exactly one root item is that
				// item selected. SWT's setSelection sends no event, so SWT.Selection is fired by
				// hand to make selection listeners react.
				if (tree.getSelection().length == 0 && tree.getItemCount() == 1) {
					tree.setSelection(tree.getItem(0));
					tree.notifyListeners(SWT.Selection, new Event());
				}
			}			
		});
		
	}




	/**
	 * Default lookup used by the content provider; overriding it changes which adapter supplies
	 * children.
	 */
	protected IDeferredWorkbenchAdapter getAdapter(Object element) {
		return contentProvider.superAdapt(element);
	}
	
	private class ExplorerLabelProvider extends CellLabelProvider implements ILabelProvider {

		@Override
		public String getText(Object element) {
			if (element instanceof PendingUpdateAdapter) {
				return Messages.getString("pending"); //$NON-NLS-1$
			}
			// This call resolves to the nested class's private getAdapter, not the outer protected
			// one.
			IWorkbenchAdapter adapter = getAdapter(element);
			if (adapter != null) {
				return adapter.getLabel(element);
			}
			return element.toString();
		}

		@Override
		public Image getImage(Object element) {
			if (element instanceof PendingUpdateAdapter) {
				return UIPlugin.getImage(UIPlugin.IMGD_WAITING);
			}
			Image image = null;
			IWorkbenchAdapter adapter = getAdapter(element);
			if (adapter != null) {			
				image = UIPlugin.getImage(adapter.getImageDescriptor(element));
			}
			return image;
		}

		private IDeferredWorkbenchAdapter getAdapter(Object adaptable) {
			String adapterTypeName = IDeferredWorkbenchAdapter.class.getName();
			// loadAdapter may load the plug-in that contributes the adapter, and returns null when
			// none is registered; getText and getImage handle that null case.
			IDeferredWorkbenchAdapter adapter = (IDeferredWorkbenchAdapter) Platform.getAdapterManager().loadAdapter(adaptable, adapterTypeName);
			return adapter;
		} 

		@Override
		public String getToolTipText(Object element) {
			if (element instanceof IDescribable) {
				return ((IDescribable)element).getDescription();
			} else {
				return super.getToolTipText(element);
			}
		}
		
		/**
		 * Tooltips appear 5,10 pixels from the pointer after 500 ms and stay for 5000 ms.
		 */
		public Point getToolTipShift(Object object) {
			return new Point(5,10);
		}

		public int getToolTipDisplayDelayTime(Object object) {
			return 500;
		}
		
		public int getToolTipTimeDisplayed(Object object) {
			return 5000;
		}

		public void update(ViewerCell cell) {			
			cell.setText(getText(cell.getElement()));
			cell.setImage(getImage(cell.getElement()));
			
		}
	}


}
