package com.ibm.cics.core.ui.viewers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.jface.viewers.ILazyTreePathContentProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.progress.PendingUpdateAdapter;
import org.eclipse.ui.progress.WorkbenchJob;

/**
 * CICS Explorer tree version of {@link DeferredTreeContentManager}.
 * 
 * <p>
 * This class supports only virtual trees.
 */
public class ExplorerTreeContentProvider extends DeferredTreeContentManager implements ILazyTreePathContentProvider {

	private static final TreePath[] EMPTY_TREE_PATH = new TreePath[0];

	/*
	 * maps the element (parent) to the list of child elements in the tree
	 */
	private Map<Object, List<Object>> childrenMap = new HashMap<Object, List<Object>>();

	private TreeViewer viewer;

	private Object input;
	/**
	 * Null until the first listener is added. Readers check for null.
	 */
	private ListenerList jobListeners;

	/*
	 * Creates a content provider without a site, so the menu is not set on the tree.
	 */
	public ExplorerTreeContentProvider(TreeViewer viewer) {
		this(viewer, null);
	}

	/**
	 * Create a new tree content manager
	 * 
	 * @param viewer
	 *            - the viewer supplied with the new content manager
	 * @param site
	 *            - the site that contains the tree. This is used to set the menu on the tree that the pending node is
	 *            part of. If <code>null</code> the menu is not set.
	 */
	public ExplorerTreeContentProvider(TreeViewer viewer, IWorkbenchPartSite site) {
		super(viewer, site);

		// ILazyTreePathContentProvider needs an SWT.VIRTUAL tree, so any other tree is rejected at
		// construction.
		if ((viewer.getTree().getStyle() & SWT.VIRTUAL) == 0) {
			throw new IllegalArgumentException("Supplied viewer must be a virtual tree"); //$NON-NLS-1$
		}

		this.viewer = viewer;
	}

	/*
	 * Nothing to dispose.
	 */
	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.input = newInput;
		if (viewer != this.viewer) {
			throw new IllegalArgumentException("Can't change viewer!"); //$NON-NLS-1$
		}

		if (oldInput != null) {
			// cancel fetch job, if any
			cancel(oldInput);
		}

		// Cached children belong to the old input.
		childrenMap.clear();
	}

	@Override
	public void updateElement(TreePath parentPath, final int index) {
		final Object parent = getElement(parentPath);
		List<Object> children = childrenMap.get(parent);

		// No cached list means updateChildCount has not run for this parent, so the row is left as
		// it is.
		if (children != null) {
			// The index must lie within the cached list, or IndexOutOfBoundsException is thrown.
			final Object child = children.get(index);
			// Display.getCurrent is non-null only on the UI thread, so this must be called there.
			// The child is read now, before the row is replaced later.
			Display.getCurrent().asyncExec(new Runnable() {
				@Override
				public void run() {
					viewer.replace(parentPath, index, child);
					viewer.setHasChildren(child, mayHaveChildren(child));
				}
			});
		}
	}

	@Override
	protected IElementCollector createElementCollector(Object parent, PendingUpdateAdapter placeholder) {
		// Placeholders come only from createExplorerPendingUpdateAdapter, so the cast holds. The
		// placeholder itself collects the fetched children.
		return (ExplorerPendingUpdateAdapter) placeholder;
	}

	@Override
	public void updateChildCount(TreePath treePath, int currentChildCount) {
		Object element = getElement(treePath);
		// Each call starts a new fetch. Until it completes, the parent shows one child, the
		// placeholder. A null result (no deferred adapter) leaves the count and the cache
		// untouched.
		ExplorerPendingUpdateAdapter pendingUpdateAdapter = getChildren(treePath);
		if (pendingUpdateAdapter != null) {
			ArrayList<Object> children = new ArrayList<Object>();
			children.add(pendingUpdateAdapter);
			childrenMap.put(element, children);
			viewer.setChildCount(treePath, children.size());
			updateElement(treePath, 0);
		}

	}

	@Override
	public void updateHasChildren(TreePath path) {
		Object element = getElement(path);
		viewer.setHasChildren(path, mayHaveChildren(element));
	}

	/*
	 * Returns the element identified by the supplied TreePath. This method handles the root as a special case whereby
	 * the TreePath has no segments.
	 */
	private Object getElement(TreePath path) {
		return path.getSegmentCount() == 0 ? input : path.getLastSegment();
	}

	/*
	 * Parents are not calculated; always returns an empty array.
	 */
	@Override
	public TreePath[] getParents(Object element) {
		return EMPTY_TREE_PATH;
	}

	@Override
	protected void addChildren(Object parent, Object[] childrenArray, IProgressMonitor monitor) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object[] getChildren(Object parent) {
		throw new UnsupportedOperationException("This content provider is tree-path based"); //$NON-NLS-1$
	}

	public ExplorerPendingUpdateAdapter getChildren(TreePath parentPath) {
		Object parent = getElement(parentPath);

		IDeferredWorkbenchAdapter element = getAdapter(parent);
		if (element == null) {
			return null;
		}
		ExplorerPendingUpdateAdapter placeholder = createExplorerPendingUpdateAdapter(parentPath);
		startFetchingDeferredChildren(parent, element, placeholder);
		return placeholder;
	}

	/*
	 * Creates the placeholder for the children of the given parent path.
	 */
	private ExplorerPendingUpdateAdapter createExplorerPendingUpdateAdapter(TreePath parentPath) {
		return new ExplorerPendingUpdateAdapter(parentPath);
	}

	@Override
	protected void runClearPlaceholderJob(PendingUpdateAdapter placeholder) {
		ExplorerPendingUpdateAdapter ePlaceholder = (ExplorerPendingUpdateAdapter) placeholder;
		// Nothing is scheduled once the placeholder is replaced or the workbench is no longer
		// running.
		if (!ePlaceholder.isRemoved() && PlatformUI.isWorkbenchRunning()) {
			WorkbenchJob clearJob = new ReplacePlaceholderJob("Clear", ePlaceholder); //$NON-NLS-1$
			// A system job is not shown in the progress views.
			clearJob.setSystem(true);
			clearJob.schedule();
		}

	}

	/**
	 * A placeholder that allows the progress monitor to signal the tree that it needs to replace it.
	 */
	public static class ExplorerPendingUpdateAdapter extends PendingUpdateAdapter implements IElementCollector {

		private final List<Object> children = new ArrayList<Object>();
		private final TreePath path;

		public ExplorerPendingUpdateAdapter(TreePath path) {
			// The path ends with this placeholder, so getParentPath in ReplacePlaceholderJob
			// yields the parent whose children it collects.
			this.path = path.createChildPath(this);
		}

		/**
		 * Re-declared in this package so the outer class can call these protected methods, whose
		 * superclass is in another package.
		 */
		@Override
		protected boolean isRemoved() {
			return super.isRemoved();
		}

		@Override
		protected void setRemoved(boolean removedValue) {
			super.setRemoved(removedValue);
		}

		@Override
		public void add(Object element, IProgressMonitor monitor) {
			children.add(element);
		}

		@Override
		public void add(Object[] elements, IProgressMonitor monitor) {
			children.addAll(Arrays.asList(elements));
		}

		/**
		 * The tree is updated by the job scheduled through runClearPlaceholderJob, not here.
		 */
		@Override
		public void done() {
			// do nothing
		}

		public TreePath getPath() {
			return path;
		}
	}

	/**
	 * A job that replaces the placeholder in the tree with the fetched children.
	 */
	public final class ReplacePlaceholderJob extends WorkbenchJob {

		private final ExplorerPendingUpdateAdapter placeholder;

		private ReplacePlaceholderJob(String name, ExplorerPendingUpdateAdapter placeholder) {
			super(name);
			this.placeholder = placeholder;
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			if (!placeholder.isRemoved()) {
				Control control = viewer.getControl();
				// The viewer may have been disposed while the fetch ran.
				if (control.isDisposed()) {
					return Status.CANCEL_STATUS;
				}

				TreePath parentPath = placeholder.path.getParentPath();
				Object parent = getElement(parentPath);

				// A list without this placeholder means a newer fetch for the parent replaced this
				// one, or the input changed and the cache was cleared after the fetch began. The
				// placeholder is then left unmarked and no listener is called.
				List<Object> children = childrenMap.get(parent);

				if (children != null && children.contains(placeholder)) {
					// Clearing drops the placeholder entry. An empty fetch leaves the parent with
					// no children.
					children.clear();
					if (placeholder.children.size() > 0) {
						children.addAll(placeholder.children);
						// The replace of row 0 is queued with asyncExec, so it runs after both
						// child-count calls below.
						updateElement(parentPath, 0);
					}

					// Dropping the count to 0 first makes the viewer discard its items, including
					// the placeholder row, before the new count is set. With three fetched
					// children the count goes 1, 0, 3.
					viewer.setChildCount(parentPath, 0);
					viewer.setChildCount(parentPath, children.size());
					// Marked so that a later clear job for the same placeholder does nothing.
					placeholder.setRemoved(true);

					// allow the removal to happen in the viewer, and then signal listeners
					Display.getCurrent().timerExec(100, new Runnable() {

						@Override
						public void run() {
							if (jobListeners != null) {
								for (Object listener : jobListeners.getListeners()) {
									((Listener) listener).updateComplete(placeholder);
								}
							}
						}
					});
				}
			}
			return Status.OK_STATUS;
		}
	}

	/*
	 * Placeholders are created by createExplorerPendingUpdateAdapter instead.
	 */
	@Override
	protected PendingUpdateAdapter createPendingUpdateAdapter() {
		throw new UnsupportedOperationException("Use createExplorerPendingUpdateAdapter(parent) instead!"); //$NON-NLS-1$
	}

	/*
	 * Prevents usage; use addUpdateCompleteListener(Listener) instead.
	 */
	@Override
	public void addUpdateCompleteListener(IJobChangeListener listener) {
		throw new UnsupportedOperationException();
	}

	/*
	 * Prevents usage; use removeUpdateCompleteListener(Listener) instead.
	 */
	@Override
	public void removeUpdateCompleteListener(IJobChangeListener listener) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Interface that allows listening for update completion on a placeholder. No assumption should be made about what
	 * thread the update is called on.
	 */
	public interface Listener {
		/**
		 * Called once the placeholder has updated the model.
		 * 
		 * @param placeholder
		 *            The placeholder that has updated. The tree path of the parent of this can be used to find the
		 *            actual added children.
		 */
		public void updateComplete(ExplorerPendingUpdateAdapter placeholder);
	}

	/**
	 * Adds a listener that is called after the placeholder has updated the model.
	 * Passing null removes the registered listener if exactly one is registered; otherwise nothing is removed.
	 * 
	 * @param listener
	 */
	public void addUpdateCompleteListener(Listener listener) {
		if (listener == null && jobListeners != null) {
			Object[] listeners = jobListeners.getListeners();
			if (listeners.length == 1) {
				removeUpdateCompleteListener((Listener) listeners[0]);
			}
		} else {
			if (jobListeners == null) {
				jobListeners = new ListenerList();
			}
			jobListeners.add(listener);
		}
	}

	/**
	 * Removes a listener that is called after the placeholder has updated the model.
	 * 
	 * @param listener
	 */
	public void removeUpdateCompleteListener(Listener listener) {
		if (jobListeners != null) {
			jobListeners.remove(listener);
		}
	}

}
