/*
 * Stand-in for the outside tables UI: the lazy content of a virtual table viewer whose input is a
 * resources model. Rows are fetched as the table shows them; model changes update the viewer on
 * the UI thread and mark the part's tab as changed.
 */
package com.ibm.cics.explorer.tables.ui;

import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.jface.viewers.ILazyContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

public class ResourcesTableContentProvider implements ILazyContentProvider {

	/** Rows fetched at a time. */
	private static final int FETCH_COUNT = 100;

	private final TableViewer viewer;
	private final IWorkbenchPartSite site;
	private IResourcesModel model;

	private final IModelListener modelListener = new IModelListener() {
		public void sizeChanged(final int newSize, int newTotalSize) {
			inUI(() -> viewer.setItemCount(newSize));
		}

		public void contentsChanged(final int firstIndex, final int lastIndex) {
			inUI(() -> {
				for (int index = firstIndex; index <= lastIndex && index < viewer.getTable().getItemCount(); index++) {
					updateElement(index);
				}
			});
		}

		public void contentsRemoved(final ICICSObject element) {
			inUI(() -> viewer.remove(element));
		}

		public void exceptionOccured(Exception exception) {
		}
	};

	public ResourcesTableContentProvider(TableViewer viewer, IWorkbenchPartSite site) {
		this.viewer = viewer;
		this.site = site;
	}

	private void inUI(final Runnable runnable) {
		viewer.getControl().getDisplay().asyncExec(() -> {
			if (!viewer.getControl().isDisposed()) {
				runnable.run();
				IWorkbenchSiteProgressService progressService = site.getService(IWorkbenchSiteProgressService.class);
				if (progressService != null) {
					progressService.warnOfContentChange();
				}
			}
		});
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if (model != null) {
			model.removeListener(modelListener);
		}
		model = (IResourcesModel) newInput;
		this.viewer.setItemCount(0);
		if (model != null) {
			model.addListener(modelListener);
			model.activate();
		}
	}

	public void updateElement(int index) {
		if (model == null) {
			return;
		}
		ICICSObject object = model.get(index);
		if (object == null) {
			model.maybeFetch(index, FETCH_COUNT);
		} else {
			viewer.replace(object, index);
		}
	}

	/** Fetches the objects of the model again. */
	public void refresh() {
		if (model != null) {
			viewer.setItemCount(0);
			model.activate();
		}
	}

	public void dispose() {
		if (model != null) {
			model.removeListener(modelListener);
		}
	}
}
