/*
 * Stand-in for the outside base of context managers: activates and deactivates workbench
 * contexts by id through the workbench's context service.
 */
package com.ibm.cics.eclipse.common;

import com.ibm.cics.common.util.Debug;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;

public abstract class AbstractContextManager {

	protected final Debug debug = new Debug(getClass());

	private final Map<String, IContextActivation> activations = new HashMap<String, IContextActivation>();

	private IContextService getContextService() {
		return PlatformUI.getWorkbench().getService(IContextService.class);
	}

	/** Activating an active context again does nothing. */
	protected synchronized void activate(String contextId) {
		if (!activations.containsKey(contextId)) {
			debug.event("activate", contextId); //$NON-NLS-1$
			activations.put(contextId, getContextService().activateContext(contextId));
		}
	}

	protected synchronized void deactivate(String contextId) {
		IContextActivation activation = activations.remove(contextId);
		if (activation != null) {
			debug.event("deactivate", contextId); //$NON-NLS-1$
			getContextService().deactivateContext(activation);
		}
	}

	protected synchronized boolean isContextActive(String contextId) {
		return activations.containsKey(contextId);
	}
}
