/* Stand-in for the model's attribute meta-data: an attribute's property id and Java type. */
package com.ibm.cics.model.meta;

public interface IAttribute<T> {

	String getPropertyId();

	Class<T> getType();
}
