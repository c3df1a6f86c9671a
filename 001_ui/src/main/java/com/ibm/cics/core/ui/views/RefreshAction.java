/*
 * An action that reloads a resources table through its content provider and then reapplies the
 * viewer's earlier selection.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.explorer.tables.ui.ResourcesTableContentProvider;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.Viewer;

public class RefreshAction extends Action
{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights " + //$NON-NLS-1$
			"- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private ResourcesTableContentProvider contentProvider;

	private static final Debug DEBUG = new Debug(RefreshAction.class);

	private Viewer viewer;

	public RefreshAction(ResourcesTableContentProvider contentProvider, Viewer viewer)
	{
		super(Messages.getString("ResourcesView.refreshAction.text"), UIPlugin.IMGD_REFRESH); //$NON-NLS-1$
		this.contentProvider = contentProvider;
		this.viewer = viewer;
		this.setToolTipText(Messages.getString("ResourcesView.refreshAction.tooltip")); //$NON-NLS-1$
	}

	@Override
	public void run()
	{
		DEBUG.enter("run"); //$NON-NLS-1$
		// The selection is captured before the refresh and set back afterwards, so what the user
		// had selected is reapplied to the refreshed content. Which elements it matches after the
		// refresh is left to the viewer.
		ISelection selection = viewer.getSelection();
		contentProvider.refresh();
		viewer.setSelection(selection);
		DEBUG.exit("run"); //$NON-NLS-1$
	}

}
