/* Stand-in: names a context for messages. */
package com.ibm.cics.sm.comm;

public final class ContextHelper {

	private ContextHelper() {
	}

	/** @return the scope of a scoped context (or of a key's parent context) that has one, else the context name */
	public static String getContextOrScopeNameFor(IContext context) {
		if (context instanceof IPrimaryKey) {
			return getContextOrScopeNameFor(((IPrimaryKey) context).getParentContext());
		}
		if (context instanceof IScopedContext) {
			String scope = ((IScopedContext) context).getScope();
			if (scope != null && !scope.isEmpty()) {
				return scope;
			}
		}
		return context == null ? null : context.getContext();
	}
}
