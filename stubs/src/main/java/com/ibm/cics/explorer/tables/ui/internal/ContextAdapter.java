/*
 * Stand-in for the outside tables UI: the context that a selected element stands for, from its
 * IContextProvider (the element itself, or an adapter). The context is the same for every type.
 */
package com.ibm.cics.explorer.tables.ui.internal;

import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.core.runtime.Adapters;

public class ContextAdapter {

	/** @return the element's context, or null if it has none */
	public static IContext getContextFor(ICICSType<?> type, Object element) {
		IContextProvider provider = Adapters.adapt(element, IContextProvider.class);
		return provider == null ? null : provider.getIContext();
	}
}
