package com.ibm.cics.core.ui.views;

import org.eclipse.jface.action.Action;

/**
 * Puts the columns of a resources table back to the defaults of its element type.
 */
public class ResetColumnsAction extends Action {

	private final PreferenceService preferenceService;

	public ResetColumnsAction(PreferenceService preferenceService) {
		super(Messages.getString("ResourcesView.resetColumnsAction.text")); //$NON-NLS-1$
		this.preferenceService = preferenceService;
	}

	@Override
	public void run() {
		preferenceService.resetColumns();
	}
}
