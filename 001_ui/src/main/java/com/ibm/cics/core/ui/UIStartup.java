/*
 * Moves UI plugin set-up onto the display thread, where it passes the active workbench window and
 * that window's selection service to UIPlugin.
 */
package com.ibm.cics.core.ui;

import java.util.logging.Logger;

import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * An UI startup extension.
 * Initialises the UI plugin with the active workbench window and its selection service.
 * 
 */
public class UIStartup implements IStartup {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(UIStartup.class.getPackage().getName());

	public void earlyStartup() {
		Debug.enter(logger, UIStartup.class.getName(), "earlyStartup", this); //$NON-NLS-1$

		final IWorkbench workbench = PlatformUI.getWorkbench();
		// earlyStartup may run outside the UI thread, so the window lookup is queued with
		// asyncExec, and this method returns before any set-up happens.
		workbench.getDisplay().asyncExec(new Runnable() {
			public void run() {
				IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();
				// If no window is active when the runnable executes, UIPlugin is not initialised
				// and no retry is scheduled.
				if (workbenchWindow != null) {
					Debug.event(logger, UIStartup.class.getName(), "earlyStartup", this, workbenchWindow);
					UIPlugin.getDefault().init(workbenchWindow);
					UIPlugin.getDefault().setSelectionService(workbenchWindow.getSelectionService());
				}
			}
		});

		Debug.exit(logger, UIStartup.class.getName(), "earlyStartup"); //$NON-NLS-1$
	}

}
