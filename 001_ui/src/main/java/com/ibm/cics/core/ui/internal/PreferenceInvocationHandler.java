package com.ibm.cics.core.ui.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Handles the calls of a preference store proxy that keeps the preferences of one plug-in in a shared store: the
 * name that a call gives (the first parameter, where it is a String) is prefixed with the plug-in id, and the call
 * goes on to the shared store.
 */
public class PreferenceInvocationHandler implements InvocationHandler {

	private final String pluginId;
	private final IPreferenceStore store;

	public PreferenceInvocationHandler(String pluginId, IPreferenceStore store) {
		this.pluginId = pluginId;
		this.store = store;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		if (args != null && args.length > 0 && method.getParameterTypes()[0] == String.class) {
			args = args.clone();
			args[0] = pluginId + "." + args[0]; //$NON-NLS-1$
		}
		try {
			return method.invoke(store, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
