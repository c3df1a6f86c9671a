package com.ibm.cics.core.ui.flhsupport;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;

import java.util.logging.Logger;

import org.eclipse.ui.PlatformUI;

/**
 * Feature/Link help support.
 * <p>
 * The FLHSupport class is implemented as a utility-style interface to the FLH subsystem.
 * There is no need to create any instances, all methods and attributes are static.
 * 
 * @noextend This class is not intended to be extended by clients.
 */
public class FLHSupport {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/** The logger for this class */
	private static final Logger logger = Logger.getLogger(FLHSupport.class.getPackage().getName());

	/**
	 * Name of the preference holding the "is Feature/Link Help synchronized" preference value
	 * (Boolean).
	 */
	private static final String PREFERENCE_FLHSUPPORT_IS_SYNCHRONIZED = "FLHSupport.isSynchronized"; //$NON-NLS-1$

	/**
	 * An instance of FLHelpSynchronization which provides a synchronization services for
	 * Feature/Link Help
	 */
	static FLHelpSynchronization synchronizationInstance = new FLHelpSynchronization();
	static {
		// Pick up saved application preference value
		synchronizationInstance.setEnabled(isEnabled());
	}

	/**
	 * Displays help for the current context.
	 * 
	 * @param helpContextId the current context id (String)
	 */
	public static void showHelp(String helpContextId) {
		// Shows help through the workbench help system whether or not synchronization is enabled.
		PlatformUI.getWorkbench().getHelpSystem().displayHelp(helpContextId);
	}

	/**
	 * If FLHelp auto-synchronization is enabled, this method will ask the FLHSupport subsystem to
	 * synchronize the shown help for this helpContextId as soon as possible.
	 * <p>
	 * The help itself is shown later on the UI thread, without delaying the caller.
	 * 
	 * @param helpContextId
	 */
	public static void requestSynchronizeShownHelp(String helpContextId) {
		if (Debug.DEBUG_SELECTION) {
			Debug.event(logger, FLHSupport.class.getName(),
					"requestSynchronizeShownHelp", //$NON-NLS-1$
					new StringBuilder("helpContextId =").append(helpContextId) //$NON-NLS-1$
							.append(" synchronizationInstance=").append(synchronizationInstance) //$NON-NLS-1$
							.toString());
		}
		// While synchronization is disabled this is a no-op. The instance repeats the enabled
		// check itself, so direct calls on it are gated too.
		if (synchronizationInstance.isEnabled()) {
			synchronizationInstance.requestWorkbenchHelpSystemDisplayHelp(helpContextId);
		}
	}

	/**
	 * Reads the saved preference that tells whether FLH synchronization is enabled.
	 * 
	 * @return the saved enabled state
	 */
	public static boolean isEnabled() {
		// Reads the persisted preference, not the instance's in-memory flag. Unless a default is
		// registered, an unset preference reads as false.
		final boolean enabled =
				UIPlugin.getDefault().getPreferenceStore()
						.getBoolean(PREFERENCE_FLHSUPPORT_IS_SYNCHRONIZED);
		if (Debug.DEBUG_SELECTION) {
			Debug.event(logger, FLHSupport.class.getName(),
					"isEnabled", //$NON-NLS-1$
					new StringBuilder("isEnabled =").append(enabled) //$NON-NLS-1$
							.append(" synchronizationInstance=").append(synchronizationInstance).toString()); //$NON-NLS-1$
		}
		return enabled;
	}

	/**
	 * Toggle the enabled state of the FLH Synchronization capability.
	 * 
	 * @return current enabled state (after toggle)
	 */
	static boolean toggleEnabled() {

		// The toggle starts from the stored preference, so the in-memory flag of
		// synchronizationInstance is overwritten to match the store.
		final boolean oldEnabledValue = isEnabled();
		final boolean newEnabledValue = !oldEnabledValue;

		if (Debug.DEBUG_SELECTION) {
			Debug.event(logger, FLHSupport.class.getName(),
					"toggleEnabled", //$NON-NLS-1$
					new StringBuilder("newEnabledValue =").append(newEnabledValue) //$NON-NLS-1$
							.append(" synchronizationInstance=").append(synchronizationInstance).toString()); //$NON-NLS-1$
		}
		// The new value is persisted before it is pushed to the instance, so the two agree when
		// the method returns.
		UIPlugin.getDefault().getPreferenceStore()
				.setValue(PREFERENCE_FLHSUPPORT_IS_SYNCHRONIZED, newEnabledValue);

		// The field is package-visible and not final, so it is guarded here.
		if (synchronizationInstance != null) {
			synchronizationInstance.setEnabled(newEnabledValue);
		}

		// Callers use the returned value to refresh checked UI elements.
		return newEnabledValue;
	}

}
