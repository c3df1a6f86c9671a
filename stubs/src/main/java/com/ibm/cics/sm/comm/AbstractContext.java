/* Stand-in helper: a context whose equality, hash code and text come from its values. */
package com.ibm.cics.sm.comm;

import java.util.Arrays;
import java.util.Objects;

public abstract class AbstractContext implements IContext {

	/** @return the values that make up this context */
	protected abstract Object[] values();

	@Override
	public boolean equals(Object obj) {
		return obj != null && obj.getClass() == getClass() && Arrays.equals(values(), ((AbstractContext) obj).values());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getClass().getName(), Arrays.hashCode(values()));
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + Arrays.toString(values());
	}
}
