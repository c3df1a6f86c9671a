package com.ibm.cics.core.ui;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * Restore the expanded state of the tree each time a background update of the
 * {@link DeferredTreeContentManager} has completed. The algorithm is very
 * conservative; note that in some cases it may not be able to fully restore the
 * expanded tree
 */
public class DeferredTreeExpansionRestorer extends AbstractTreeExpansionRestorer {
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private DeferredTreeContentManager deferredTreeContentManager;
	private IJobChangeListener listener;

	public DeferredTreeExpansionRestorer(TreeViewer viewer, DeferredTreeContentManager deferredTreeContentManager) {
		super(viewer);
		this.deferredTreeContentManager = deferredTreeContentManager;
		// Each completed background update runs one pass, so a tree that is N levels deep needs
		// about N updates to be fully restored.
		listener = new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				DEBUG.enter("JobChangeAdapter.done");
				processPaths();
				DEBUG.exit("JobChangeAdapter.done");
			}
		};
		deferredTreeContentManager.addUpdateCompleteListener(listener);
	}

	@Override
	public void dispose() {
		if (listener != null) {
			deferredTreeContentManager.removeUpdateCompleteListener(listener);
		}
	}
}
