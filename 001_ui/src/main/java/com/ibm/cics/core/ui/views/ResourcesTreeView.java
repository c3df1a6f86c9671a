package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.viewers.ExplorerTreeContentProvider;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

/**
 * Base of a view that shows a tree of resources whose children are fetched in the background through deferred
 * workbench adapters: it makes the (virtual) tree viewer with its content and decorated labels, and binds File >
 * Refresh (F5) to building the tree anew from its input. Subclasses set the input, and may give elements adapters
 * of their own.
 */
public abstract class ResourcesTreeView extends ViewPart {

	protected TreeViewer viewer;

	@Override
	public void createPartControl(Composite parent) {
		viewer = new TreeViewer(parent, SWT.VIRTUAL | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.setUseHashlookup(true);
		viewer.setContentProvider(new ExplorerTreeContentProvider(viewer, getSite()) {
			@Override
			protected IDeferredWorkbenchAdapter getAdapter(Object element) {
				return adapterOf(element);
			}
		});
		viewer.setLabelProvider(new DecoratingLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				IWorkbenchAdapter adapter = workbenchAdapterOf(element);
				return adapter != null ? adapter.getLabel(element) : String.valueOf(element);
			}

			@Override
			public Image getImage(Object element) {
				IWorkbenchAdapter adapter = workbenchAdapterOf(element);
				ImageDescriptor descriptor = adapter != null ? adapter.getImageDescriptor(element) : null;
				return descriptor != null ? UIPlugin.getImage(descriptor) : null;
			}
		}, PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator()));
		getSite().setSelectionProvider(viewer);

		((IHandlerService) getSite().getService(IHandlerService.class)).activateHandler(IWorkbenchCommandConstants.FILE_REFRESH,
				new AbstractHandler() {
					public Object execute(ExecutionEvent event) {
						viewer.setInput(viewer.getInput());
						return null;
					}
				});

		viewer.getTree().getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				accessibilitySelectionHandling(e, ((IStructuredSelection) viewer.getSelection()).getFirstElement());
			}
		});
	}

	/**
	 * The view's own adapter of the element, else the one registered for it.
	 */
	private IDeferredWorkbenchAdapter adapterOf(Object element) {
		IDeferredWorkbenchAdapter adapter = getAdapter(element);
		return adapter != null ? adapter : Adapters.adapt(element, IDeferredWorkbenchAdapter.class);
	}

	/**
	 * The adapter that labels the element: its deferred adapter, else its workbench adapter (as the placeholder of
	 * children being fetched has).
	 */
	private IWorkbenchAdapter workbenchAdapterOf(Object element) {
		IWorkbenchAdapter adapter = adapterOf(element);
		return adapter != null ? adapter : Adapters.adapt(element, IWorkbenchAdapter.class);
	}

	/**
	 * Returns the view's own deferred adapter of the element, which takes the place of the adapter registered for
	 * it. This default gives none.
	 * 
	 * @return the adapter, or null to use the registered one
	 */
	protected IDeferredWorkbenchAdapter getAdapter(Object element) {
		return null;
	}

	/**
	 * Lets subclasses give the accessible name of the selected element. This default leaves the event unchanged.
	 * 
	 * @param selected the first selected element, or null
	 */
	protected void accessibilitySelectionHandling(AccessibleEvent e, Object selected) {
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}
}
