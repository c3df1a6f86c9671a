/* Stand-in for a complex filter: comparisons of attributes with values, joined with "and". A String
 * value may hold the wildcards * (any characters) and + (one character). */
package com.ibm.cics.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class FilterExpression {

	/** The expression that every object matches. */
	public static final FilterExpression NULL = new FilterExpression("NULL", null, null, List.of()); //$NON-NLS-1$

	private final String operator;
	private final ICICSAttribute<?> attribute;
	private final Object value;
	private final List<FilterExpression> parts;

	private FilterExpression(String operator, ICICSAttribute<?> attribute, Object value, List<FilterExpression> parts) {
		this.operator = operator;
		this.attribute = attribute;
		this.value = value;
		this.parts = parts;
	}

	private static FilterExpression of(String operator, ICICSAttribute<?> attribute, Object value) {
		return new FilterExpression(operator, attribute, value, List.of());
	}

	public static <T> FilterExpression is(ICICSAttribute<T> attribute, T value) {
		return of("IS", attribute, value); //$NON-NLS-1$
	}

	public static <T> FilterExpression eq(ICICSAttribute<T> attribute, T value) {
		return of("EQ", attribute, value); //$NON-NLS-1$
	}

	public static <T> FilterExpression ne(ICICSAttribute<T> attribute, T value) {
		return of("NE", attribute, value); //$NON-NLS-1$
	}

	public static <T> FilterExpression lt(ICICSAttribute<T> attribute, T value) {
		return of("LT", attribute, value); //$NON-NLS-1$
	}

	public static <T> FilterExpression le(ICICSAttribute<T> attribute, T value) {
		return of("LE", attribute, value); //$NON-NLS-1$
	}

	public static <T> FilterExpression gt(ICICSAttribute<T> attribute, T value) {
		return of("GT", attribute, value); //$NON-NLS-1$
	}

	public static <T> FilterExpression ge(ICICSAttribute<T> attribute, T value) {
		return of("GE", attribute, value); //$NON-NLS-1$
	}

	public FilterExpression and(FilterExpression other) {
		if (this == NULL) {
			return other;
		}
		if (other == NULL) {
			return this;
		}
		List<FilterExpression> all = new ArrayList<FilterExpression>();
		for (FilterExpression e : new FilterExpression[] { this, other }) {
			if ("AND".equals(e.operator)) { //$NON-NLS-1$
				all.addAll(e.parts);
			} else {
				all.add(e);
			}
		}
		return new FilterExpression("AND", null, null, List.copyOf(all)); //$NON-NLS-1$
	}

	/** @return whether the object's attribute values satisfy this expression */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public boolean matches(ICICSObject object) {
		switch (operator) {
		case "NULL": //$NON-NLS-1$
			return true;
		case "AND": //$NON-NLS-1$
			return parts.stream().allMatch(p -> p.matches(object));
		}
		Object actual = object.getAttributeValue(attribute);
		switch (operator) {
		case "IS": //$NON-NLS-1$
		case "EQ": //$NON-NLS-1$
			return equal(actual, value);
		case "NE": //$NON-NLS-1$
			return !equal(actual, value);
		}
		if (!(actual instanceof Comparable) || value == null) {
			return false;
		}
		int c = ((Comparable) actual).compareTo(value);
		switch (operator) {
		case "LT": //$NON-NLS-1$
			return c < 0;
		case "LE": //$NON-NLS-1$
			return c <= 0;
		case "GT": //$NON-NLS-1$
			return c > 0;
		default:
			return c >= 0;
		}
	}

	private static boolean equal(Object actual, Object wanted) {
		if (wanted instanceof String && actual != null && ((String) wanted).matches(".*[*+].*")) { //$NON-NLS-1$
			StringBuilder regex = new StringBuilder();
			for (char ch : ((String) wanted).toCharArray()) {
				regex.append(ch == '*' ? ".*" : ch == '+' ? "." : Pattern.quote(String.valueOf(ch))); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return String.valueOf(actual).matches(regex.toString());
		}
		return Objects.equals(actual, wanted);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof FilterExpression)) {
			return false;
		}
		FilterExpression other = (FilterExpression) obj;
		return operator.equals(other.operator) && Objects.equals(attribute, other.attribute)
				&& Objects.equals(value, other.value) && parts.equals(other.parts);
	}

	@Override
	public int hashCode() {
		return Objects.hash(operator, attribute, value, parts);
	}

	@Override
	public String toString() {
		if (attribute != null) {
			return attribute.getCicsName() + " " + operator + " " + value; //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (parts.isEmpty()) {
			return operator;
		}
		StringBuilder sb = new StringBuilder();
		for (FilterExpression part : parts) {
			sb.append(sb.length() == 0 ? "(" : " AND (").append(part).append(")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return sb.toString();
	}
}
