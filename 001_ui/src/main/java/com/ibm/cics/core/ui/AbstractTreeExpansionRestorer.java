package com.ibm.cics.core.ui;

import com.ibm.cics.model.ICICSObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * Restore the expanded state of the tree from a recorded set of expanded tree
 * paths, expanding one collapsed node at a time each time the paths are
 * processed. The algorithm is very conservative; note that in some cases it may
 * not be able to fully restore the expanded tree
 */
public abstract class AbstractTreeExpansionRestorer {
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	static protected final com.ibm.cics.common.util.Debug DEBUG = new com.ibm.cics.common.util.Debug(AbstractTreeExpansionRestorer.class);

	final private TreeViewer viewer;

	/**
	 * Polled shortest path first (fewest segments), so ancestors are handled before their
	 * descendants. Paths of equal length come out in no fixed order. The blocking queue is
	 * thread-safe on its own, apart from the synchronized processing.
	 */
	final private Queue<TreePath> paths = new PriorityBlockingQueue<TreePath>(11, new Comparator<TreePath>() {
		public int compare(TreePath o1, TreePath o2) {
			final Integer count1 = o1.getSegmentCount();
			final Integer count2 = o2.getSegmentCount();
			return count1.compareTo(count2);
		}
	});

	public AbstractTreeExpansionRestorer(final TreeViewer viewer) {
		// The trace names the subclass constructor, not this class.
		DEBUG.enter("DeferredTreeExpansionRestorer", viewer);
		this.viewer = viewer;
		// Disposing the tree widget also runs the subclass dispose, so update listeners are
		// detached without an explicit call.
		viewer.getTree().addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
		DEBUG.exit("DeferredTreeExpansionRestorer");
	}

	/**
	 * Duplicates collapse in the set. A path is kept only if every proper ancestor, down to a
	 * top-level one, is also in the set. For example a/b/c survives only when a/b and a are
	 * present. A top-level path, whose parent is EMPTY, always survives.
	 */
	public void addExpandedTreeElements(TreePath[] expandedTreePaths) {
		final Set<TreePath> allPaths = new HashSet<TreePath>(Arrays.asList(expandedTreePaths));
		
		Iterator<TreePath> pathIterator = allPaths.iterator();
		while (pathIterator.hasNext()) {
			TreePath path = pathIterator.next();
			
			checkPathIsVisible(path, pathIterator, allPaths);
			
		}

		paths.addAll(allPaths);
	}

	/**
	 * Walks up the parents of the iterator's current element and removes that element at most
	 * once, on the first missing ancestor. Because removals shrink the set during iteration, a
	 * path whose parent was dropped earlier is dropped too.
	 */
	private void checkPathIsVisible(TreePath path, Iterator<TreePath> pathIterator, Set<TreePath> allPaths) {
		final TreePath parentPath = path.getParentPath();
		
		if (!TreePath.EMPTY.equals(parentPath)) {		
			if (!allPaths.contains(parentPath)) {
				pathIterator.remove();
			} else {
				checkPathIsVisible(parentPath, pathIterator, allPaths);
			}
		}
		
	}

	/**
	 * One pass drains the queue, shortest paths first, and expands at most one node per path. A
	 * path that caused an expansion is kept for a later pass, along with its queued sub-paths. A
	 * path that needed no expansion is dropped for good.
	 */
	protected synchronized void processPaths() {
		DEBUG.enter("processPaths");
		/*
		 * Called when the tree content has been updated
		 */
		final Set<TreePath> pathsToReAdd = new HashSet<TreePath>();
		
		TreePath path;
		while ((path = paths.poll()) != null) {
			DEBUG.event("processPaths", "Processing path: " + printPath(path));
			if (path != null) {
				final TreePath expansionResult = expandFirstCollapsedNode(path);

				if (expansionResult != null) {
					/*
					 * We can't just re-add paths we have finished with as we
					 * are still iterating through the collection.
					 */
					pathsToReAdd.add(path);
					
					/*
					 * If we expanded the node then we can remove all paths that
					 * are a subpath of the path
					 */
					final Set<TreePath> subPaths = removeSubPaths(expansionResult);

					/*
					 * We can't just re-add paths we have finished with as we
					 * are still iterating through the collection.
					 */
					pathsToReAdd.addAll(subPaths);
				} else {
					DEBUG.event("processPaths", "Didn't find the need to expand " + printPath(path));
				}
			}

		}
		// Re-adding inside the poll loop would hand these paths straight back to the same pass,
		// before the newly expanded node has children.
		paths.addAll(pathsToReAdd);
		DEBUG.exit("processPaths");
	}

	/**
	 * A null comparer makes startsWith compare segments with equals, not the viewer's comparer.
	 * The expanded path matches itself, but it has already been polled.
	 */
	private Set<TreePath> removeSubPaths(TreePath path) {
		Set<TreePath> removedPaths = new HashSet<TreePath>();
		final Iterator<TreePath> it = paths.iterator();
		while (it.hasNext()) {
			TreePath otherPath = it.next();
			if (otherPath.startsWith(path, null)) {
				DEBUG.event("removeSubPaths", "Removing sub-path " + printPath(otherPath) + " for later evaluation");
				it.remove();
				removedPaths.add(otherPath);
			}
		}
		return removedPaths;
	}

	/**
	 * Carry out a depth first search of the path, ensuring all ancestors of the
	 * node are expanded in turn before the expandable path is expanded
	 * 
	 * @param path
	 * @return the expanded path or null if the element did not need expanding,
	 *         or not possible to expand it
	 */
	private TreePath expandFirstCollapsedNode(TreePath path) {
		// Recurses to the root first, so the shallowest collapsed ancestor wins. For a/b/c with a
		// collapsed, only a is expanded and returned. With nothing to expand, the result is null.
		DEBUG.enter("expandFirstCollapsedNode", printPath(path));

		if (TreePath.EMPTY.equals(path)) {
			DEBUG.exit("expandFirstCollapsedNode", null);
			return null;
		}

		// Depth first search
		final TreePath result = expandFirstCollapsedNode(path.getParentPath());		
		if (result != null) {
			DEBUG.exit("expandFirstCollapsedNode", printPath(result));			
			return result;
		}
		/*
		 * Only try expanding the element at this level if all ancestors have
		 * not been expanded
		 */
		if (pathExistsInTree(path) && viewer.isExpandable(path) && !viewer.getExpandedState(path)) {
			// Only one level is expanded; deeper levels wait for the next pass, after the children
			// have been loaded.
			DEBUG.event("expandFirstCollapsedNode", "Decided to expand: " + printPath(path));
			viewer.expandToLevel(path, 1);
			DEBUG.exit("expandFirstCollapsedNode", printPath(path));
			return path;
		} else {
			DEBUG.exit("expandFirstCollapsedNode", null);
			return null;
		}
	}

	/**
	 * @param target
	 * @return true if this path exists in the tree
	 */
	private boolean pathExistsInTree(TreePath target) {
		final Tree tree = viewer.getTree();
		// Segment 0 is matched against the top-level items. The target is never EMPTY here,
		// because expandFirstCollapsedNode returns before this point.
		return canContainPath(tree, 0, target);
	}

	/**
	 * Precondition: startIndex is less than the target's segment count. Only the first matching
	 * child at each level is followed.
	 */
	private boolean canContainPath(Widget widget, final int startIndex, TreePath target) {
		TreeItem[] items = null;		
		if (widget instanceof TreeItem) {
			TreeItem item = (TreeItem) widget;
			items = item.getItems();
		} else if (widget instanceof Tree) {
			Tree tree = (Tree) widget;
			items = tree.getItems();
		}
		if (items != null) {	
			for (Item child : items) {
				// Answers true as soon as a placeholder is seen, even before the siblings are
				// checked, so a refresh in progress is treated as a possible match.
				if (child.getData() instanceof PendingUpdateAdapter) {
					/*
					 * A pending placeholder in the tree means we might be in the process of refreshing.
					 */
					return true;
				}
				Object modelElement = child.getData();
				
				if (isTargetElement(target.getSegment(startIndex), modelElement)) {
					if (startIndex < target.getSegmentCount() - 1) {
						// Go deeper to try to find the next element
						return canContainPath(child, startIndex + 1, target);
					} else {
						// We have hit the final node in the path
						return true;
					}
				}
			}
		}

		return false;
	}

	private boolean isTargetElement(Object targetElement, Object modelElement) {
		IElementComparer comparer = viewer.getComparer();
		return comparer == null ? Objects.equals(targetElement, modelElement) : comparer.equals(targetElement, modelElement);
	}

	public abstract void dispose();

	/**
	 * Formats the path for debug output, using short names for CICS objects.
	 */
	private String printPath(TreePath path) {
		if (path == null) {
			return "null";
		}

		final StringBuilder builder = new StringBuilder(shortenModelNames(path.getFirstSegment()));

		for (int i = 1; i < path.getSegmentCount(); i++) {
			builder.append('/');
			builder.append(shortenModelNames(path.getSegment(i)));
		}

		return builder.toString();
	}

	private String shortenModelNames(Object object) {
		if (object == null) {
			return "null";
		}

		if (object instanceof ICICSObject) {
			// CICS objects print as SimpleClassName[name], not with their full toString.
			return object.getClass().getSimpleName() + "[" + ((ICICSObject) object).getName() + "]";
		} else {
			return object.toString();
		}
	}
}
