package com.ibm.cics.core.ui.flhsupport;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.eclipse.common.jobs.DelayedWorkbenchWindowJob;

import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;
import org.eclipse.ui.services.IServiceLocator;

/**
 * The FLHelpSynchronizationCommandHandler is the default handler for the command
 * which enables Feature/Link Help Synchronization with the Eclipse Help system.
 * <p>
 * References a Command with id
 * "com.ibm.cics.core.ui.flhsupport.FLHelpSynchronizationCommand"
 */
public class FLHelpSynchronizationCommandHandler extends AbstractHandler implements IElementUpdater{

	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(FLHelpSynchronizationCommandHandler.class
			.getPackage().getName());

	/**
	 * This is the unique id for the Feature Link Help synchronization command.
	 */
	public static final String COMMAND_ID = "com.ibm.cics.core.ui.flhsupport.FLHelpSynchronizationCommand"; //$NON-NLS-1$

	public FLHelpSynchronizationCommandHandler() {
		if (Debug.DEBUG_SELECTION) {
			Debug.event(logger, FLHelpSynchronizationCommandHandler.class.getName(),
					"FLHelpSynchronizationCommandHandler<init>"); //$NON-NLS-1$	
		}
		// Refreshing on construction makes toggle menu items show the stored state from the start.
		refreshCheckedState();
	}

	/**
	 * The command has been executed, so toggle the synchronization state and refresh the
	 * checked state of the command's elements.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Persists the flipped preference and updates the synchronization instance, and returns
		// the new state.
		boolean enabled = FLHSupport.toggleEnabled();
		if (Debug.DEBUG_SELECTION) {
			Debug.event(logger, FLHelpSynchronizationCommandHandler.class.getName(),
					"execute", //$NON-NLS-1$	
					new StringBuilder("enabled =").append(enabled).toString()); //$NON-NLS-1$
		}
		// Makes the command service call updateElement on this command's elements, so their
		// checkmarks follow the new state.
		refreshCheckedState();
		return null;
	}

	private void refreshCheckedState(){
		// No window may be active. In that case nothing is refreshed now, and elements update on
		// their next refresh.
		IServiceLocator serviceLocator = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (serviceLocator != null) {
			final ICommandService commandService = (ICommandService)serviceLocator.getService(ICommandService.class);
			if (commandService != null) {
				// A null filter refreshes every element of the command, whatever its parameters.
				commandService.refreshElements(COMMAND_ID, null);
			}
		}
	}

	/**
	 * Update this element with the latest FLH Synchronization is enabled state. 
	 */
	public void updateElement(final UIElement element, Map parameters) {
		// The work runs in a job. The UI element is only touched inside the asyncExec below.
		final DelayedWorkbenchWindowJob job = new DelayedWorkbenchWindowJob("FLHelpSynchronizationCommandHandler.updateElement"){ //$NON-NLS-1$
			@Override
			protected boolean performWorkWith(IWorkbenchWindow activeWorkbenchWindow) {
				// Elements must be updated on the UI thread
				PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable(){
					public void run() {
						// The preference is read when the runnable runs, so the element shows the
						// latest stored value even if it was toggled again after the request.
						final boolean enabled = FLHSupport.isEnabled();
						if (Debug.DEBUG_SELECTION) {
							Debug.event(logger, FLHelpSynchronizationCommandHandler.class.getName(),
									"updateElement", //$NON-NLS-1$	
									new StringBuilder("enabled =").append(enabled).toString()); //$NON-NLS-1$
						}
						element.setChecked(enabled);
					}
				});
				return true;
			}
		};
		job.schedule();
	}

}
