/*
 * An action that hands column width resetting to the LegacyTableManager it was built with. Its
 * label comes from the equalize column widths message.
 */
package com.ibm.cics.core.ui.views;

import org.eclipse.jface.action.Action;

public class ResetWidthsAction extends Action {

	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights " + //$NON-NLS-1$
	"- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final LegacyTableManager legacyTableManager;

	public ResetWidthsAction(LegacyTableManager legacyTableManager) {
		super(Messages.getString("ResourcesView.equalizeColumnWidthsAction.text")); //$NON-NLS-1$
		this.legacyTableManager = legacyTableManager;
	}

	/**
	 * All the width logic lives in resetWidths, and this action only triggers it.
	 */
	public void run() {
		legacyTableManager.resetWidths();
	}

}
