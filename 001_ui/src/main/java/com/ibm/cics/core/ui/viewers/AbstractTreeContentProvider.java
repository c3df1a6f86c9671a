package com.ibm.cics.core.ui.viewers;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Abstract ITreeContentProvider contains logic for storing and retrieving parent to children
 * relationships.
 * 
 * Sub classes can add elements into the tree by calling {@link #add(Object, Object)} or passing a collection of
 * new Objects to {@link #elementsChanged(Object[])}. When the data underpinning the trees is destroyed
 * call {@link #clear()}.
 * 
 * Should be initialized with {@link #initialize(Set)}.
 * 
 */
public abstract class AbstractTreeContentProvider implements
		ITreeContentProvider {
	/**
	 * Abstract tree content provider that keeps parent-to-children links in a map, built by
	 * walking up from each element through getParent.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private AbstractTreeViewer treeViewer;
	private Map<Object, Set<Object>> childrenMap;
	private Object input;

	/**
	 * Sub classes should call this with a set of objects that have changed.
	 * This will then update the trees to relate parents to the child.
	 * @param updatedElements the elements to be updated
	 */
	protected synchronized void elementsChanged(Object[] updatedElements) {		
		for (Object updatedElement : updatedElements) {
			add(updatedElement, true);
		}
	}

	public void clear() {
		inputChanged(treeViewer, input, input);
		treeViewer.refresh();
	}

	/**
	 * Links the elements of the tree again through getParent, after its shape has changed. The
	 * leaves are kept, and the links above them are built anew.
	 */
	protected void relink() {
		Set<Object> leaves = new LinkedHashSet<Object>();
		if (childrenMap != null) {
			for (Set<Object> children : childrenMap.values()) {
				for (Object child : children) {
					if (!childrenMap.containsKey(child)) {
						leaves.add(child);
					}
				}
			}
		}
		initialize(leaves);
		if (treeViewer != null) {
			treeViewer.refresh();
		}
	}

	/**
	 * Links the child to its parent, then that parent to its own parent, and so on. It stops at
	 * the first link that already exists, because everything above it is then already linked. For
	 * example, C under P under G (G has no parent) gives P→C, G→P, then input→G.
	 */
	protected void add(Object child, boolean refresh) {
		Object parent = getParent(child);
		while (parent != null) {
			if (add(parent, child)) {
				if (refresh) {
					treeViewer.add(parent, child);
					treeViewer.refresh(child);
				}
				child = parent;
				parent = getParent(child);
			} else {
				if (refresh) {
					treeViewer.refresh(parent);
				}
				return;
			}
		}
		// A null parent means the element is top level, so it is stored under the input key that
		// getElements reads.
		if (add(input, child) && refresh) {
			treeViewer.add(input, child);
		}
	}
	/**
	 * Returns true only for a new link. The LinkedHashSet ignores duplicates and keeps children in
	 * insertion order.
	 */
	protected boolean add(Object parent, Object child) {
	      Set<Object> children = childrenMap.get(parent);
	      if (children == null) {
	         children = new LinkedHashSet<Object>();
				childrenMap.put(parent, children);
	      }
	      return children.add(child);
	   }
	

   protected void remove(Object child, boolean refresh) {
      // getChildren returns a fresh array, so removing descendants while looping over it is
      // allowed.
      for (Object grandchild : getChildren(child)) {
         remove(grandchild, false);
      }
      Object parent = getParent(child);
      if (parent == null) {
         // A top-level element is stored under the input key, as add stores it.
         parent = input;
      }
      if (remove(parent, child)) {
         if (refresh) {
            treeViewer.refresh(parent);   
         }
      }        
   }
	
	protected boolean remove(Object parent, Object child) {
		Set<Object> children = childrenMap.get(parent);
		if (children != null) {
			boolean removed = children.remove(child);
			// Empty sets are dropped so the map holds no stale parent keys.
			if (children.isEmpty()) {
				childrenMap.remove(parent);
			}
			return removed;
		}
		return false;
	}	
	
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	public Object[] getChildren(Object parentElement) {
		Set<Object> children = childrenMap.get(parentElement);
		return children == null ? new Object[0] : children.toArray();
	}

	public boolean hasChildren(Object element) {
		if (getChildren(element).length > 0) {
			return true;
		} else {
			return false;
		}
	}

	public void dispose() {	
	}

	/**
	 * Builds a fresh map without touching the viewer, since refresh is false.
	 */
	protected void initialize(Set<?> results) {
		childrenMap = new LinkedHashMap<Object, Set<Object>>();
		for (Object result : results) {
			add(result, false);
		}	
	}

	/**
	 * Every input change discards all stored links.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.treeViewer = (AbstractTreeViewer)viewer;
		this.childrenMap = new LinkedHashMap<Object, Set<Object>>();
		this.input = newInput;
	}	
}
