/* Stand-in: the primary key of an object: its parent context and the values of its type's key attributes,
 * by cicsName. Keys are equal when their parent contexts and values are. */
package com.ibm.cics.core.model.context;

import com.ibm.cics.sm.comm.AbstractContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class PrimaryKey extends AbstractContext implements IPrimaryKey {

	private final IContext parentContext;
	private final Map<String, String> values;

	public PrimaryKey(IContext parentContext, Map<String, String> values) {
		this.parentContext = parentContext;
		this.values = Collections.unmodifiableMap(new LinkedHashMap<String, String>(values));
	}

	@Override
	public String getContext() {
		return parentContext.getContext();
	}

	@Override
	public IContext getParentContext() {
		return parentContext;
	}

	@Override
	public String getAttributeValue(String cicsName) {
		return values.get(cicsName);
	}

	/** @return the key values by cicsName */
	public Map<String, String> getAttributeValues() {
		return values;
	}

	@Override
	protected Object[] values() {
		return new Object[] { parentContext, values };
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof PrimaryKey && Objects.equals(parentContext, ((PrimaryKey) obj).parentContext)
				&& values.equals(((PrimaryKey) obj).values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(parentContext, values);
	}
}
