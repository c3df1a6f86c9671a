/* Stand-in: an attribute with a value, as used to filter a context. */
package com.ibm.cics.model;

import java.util.Objects;

public class AttributeValue {

	private final ICICSAttribute<?> attribute;
	private final Object value;

	public <T> AttributeValue(ICICSAttribute<T> attribute, T value) {
		this.attribute = attribute;
		this.value = value;
	}

	public static <T> AttributeValue av(ICICSAttribute<T> attribute, T value) {
		return new AttributeValue(attribute, value);
	}

	public ICICSAttribute<?> getAttribute() {
		return attribute;
	}

	public Object getValue() {
		return value;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof AttributeValue && attribute.equals(((AttributeValue) obj).attribute)
				&& Objects.equals(value, ((AttributeValue) obj).value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(attribute, value);
	}

	@Override
	public String toString() {
		return attribute.getCicsName() + "=" + value; //$NON-NLS-1$
	}
}
