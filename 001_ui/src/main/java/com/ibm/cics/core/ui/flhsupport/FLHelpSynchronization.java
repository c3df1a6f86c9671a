/*
 * Forwards help context requests to the Eclipse Help view. A request goes through only while the
 * object is enabled, only for String ids with a fixed package prefix, and only when the Help view
 * is visible on the active page and context help is not set to open in a separate infopop window.
 * When all checks pass, work is queued on the UI thread to resolve the id to a help context and
 * show its first related topic in the view. The infopop preference is read from the instance scope
 * and then the default scope, using an array built once and reused.
 */
package com.ibm.cics.core.ui.flhsupport;

import com.ibm.cics.core.ui.Debug;

import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.help.IHelpResource;
import org.eclipse.help.ui.internal.views.HelpView;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

class FLHelpSynchronization {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2021 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Logger logger = Logger.getLogger(FLHelpSynchronization.class.getPackage().getName());

	public static final String helpViewId = "org.eclipse.help.ui.HelpView"; //$NON-NLS-1$
	/**
	 * Starts disabled, so every request is ignored until setEnabled(true) is called.
	 */
	private boolean enabled = false;
	/**
	 * Null until the first preference lookup creates it.
	 */
	private IScopeContext[] cachedScopeContexts;

	public void setEnabled(boolean newState) {
		if (Debug.DEBUG_SELECTION) {
			Debug.event(logger, FLHelpSynchronization.class.getName(), "setEnabled", newState);
		}
		this.enabled = newState;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * @param helpContextId
	 *        the help context Id, which could be anything.
	 */
	public void requestWorkbenchHelpSystemDisplayHelp(Object helpContextId) {
		if (enabled) {
			// Ids that are not Strings, or that lack the prefix, are dropped silently.
			if (helpContextId instanceof String && ((String) helpContextId).startsWith("com.ibm.cics.core.ui")) { //$NON-NLS-1$
				if (Debug.DEBUG_SELECTION) {
					Debug.event(logger, FLHelpSynchronization.class.getName(), "requestWorkbenchHelpSystemDisplayHelp", helpContextId);
				}

				// The view is found on the calling thread, and the queued runnable keeps using
				// that same reference.
				final IViewPart helpView = findHelpViewIfVisibleAndUsable();
				if (helpView != null) {
					// Show the help on the UI thread
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						@Override
						public void run() {
							// The lookup runs on the UI thread. A null context, or one with no
							// related topics, shows nothing.
							IContext context = HelpSystem.getContext((String) helpContextId);
							if (context != null) {
								IHelpResource[] topics = context.getRelatedTopics();
								if (topics != null && topics.length > 0) {
									((HelpView) helpView).showHelp(topics[0].getHref());
								}
							}
						}
					});
				}
			}
		}
	}

	private IViewPart findHelpViewIfVisibleAndUsable() {
		IViewPart result = null;

		IWorkbenchWindow activeWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// With no active window or no active page, no view is found and the method returns null.
		IWorkbenchPage activePage = activeWindow == null ? null : activeWindow.getActivePage();

		IViewPart helpView = activePage == null ? null : activePage.findView(helpViewId);
		// A Help view that is open but not visible on the page is not used.
		if (helpView != null && activePage.isPartVisible(helpView)) {
			// A Help view is available, but is it usable?
			// Only use it when context help is not set to open in a separate infopop window.
			boolean winfopop = Platform.getPreferencesService().getBoolean(
					"org.eclipse.help.base", "window_infopop", false, getPreferenceScopeToSearchForHelpInfopopOption()); //$NON-NLS-1$ //$NON-NLS-2$

			// getBoolean falls back to false when neither scope sets the key, so by default the
			// view is usable.
			if (!winfopop) {
				result = helpView;
			}
		}

		if (Debug.DEBUG_SELECTION) {
			Debug.event(logger, FLHelpSynchronization.class.getName(), "findHelpViewIfVisibleAndUsable", result);
		}

		return result;
	}

	/**
	 * @return the scopes (instance, then default) searched for the help infopop preference.
	 */
	private IScopeContext[] getPreferenceScopeToSearchForHelpInfopopOption() {
		// Built on the first call only. Both entries are shared singletons, searched in array
		// order.
		if (this.cachedScopeContexts == null) {
			this.cachedScopeContexts = new IScopeContext[] { InstanceScope.INSTANCE, DefaultScope.INSTANCE };
		}
		return cachedScopeContexts;
	}
}
