package com.ibm.cics.core.ui;

import com.ibm.cics.core.ui.viewers.ExplorerTreeContentProvider;

import org.eclipse.jface.viewers.TreeViewer;

/**
 * Restore the expanded state of the tree each time an update of the
 * {@link ExplorerTreeContentProvider} has completed. The algorithm is very
 * conservative; note that in some cases it may not be able to fully restore the
 * expanded tree
 */
public class ExplorerTreeExpansionRestorer extends AbstractTreeExpansionRestorer {
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final ExplorerTreeContentProvider explorerTreeContentProvider;
	private final ExplorerTreeContentProvider.Listener listener;

	public ExplorerTreeExpansionRestorer(TreeViewer viewer, ExplorerTreeContentProvider explorerTreeContentProvider) {
		super(viewer);
		this.explorerTreeContentProvider = explorerTreeContentProvider;
		// The adapter is ignored. Every completed update runs one pass, expanding at most one more
		// level per path.
		listener = new ExplorerTreeContentProvider.Listener() {
			@Override
			public void updateComplete(ExplorerTreeContentProvider.ExplorerPendingUpdateAdapter adapter) {
				DEBUG.enter("JobChangeAdapter.done");
				processPaths();
				DEBUG.exit("JobChangeAdapter.done");
			}
		};
		explorerTreeContentProvider.addUpdateCompleteListener(listener);
	}

	@Override
	public void dispose() {
		if (listener != null) {
			explorerTreeContentProvider.removeUpdateCompleteListener(listener);
		}
	}
}
