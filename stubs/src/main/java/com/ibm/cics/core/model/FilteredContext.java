/* Stand-in: a context whose objects must have the given attribute values (a String value may hold the
 * wildcards * and +). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.AbstractContext;
import com.ibm.cics.sm.comm.IContext;

import java.util.LinkedHashMap;
import java.util.Map;

public class FilteredContext extends AbstractContext {

	private final IContext parentContext;
	private final Map<ICICSAttribute<?>, Object> values = new LinkedHashMap<ICICSAttribute<?>, Object>();

	public FilteredContext(IContext parentContext) {
		this.parentContext = parentContext;
	}

	public FilteredContext(IContext parentContext, AttributeValue[] attributeValues) {
		this(parentContext);
		for (AttributeValue attributeValue : attributeValues) {
			values.put(attributeValue.getAttribute(), attributeValue.getValue());
		}
	}

	public <T> void setAttributeValue(ICICSAttribute<T> attribute, T value) {
		values.put(attribute, value);
	}

	public IContext getParentContext() {
		return parentContext;
	}

	/** @return whether the object has all the attribute values of this context */
	@SuppressWarnings("unchecked")
	public boolean matches(ICICSObject object) {
		for (Map.Entry<ICICSAttribute<?>, Object> entry : values.entrySet()) {
			if (!FilterExpression.eq((ICICSAttribute<Object>) entry.getKey(), entry.getValue()).matches(object)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public String getContext() {
		return parentContext.getContext();
	}

	@Override
	protected Object[] values() {
		return new Object[] { parentContext, values };
	}
}
