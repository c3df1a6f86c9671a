/* Stand-in for an object of the model: it has a type and a name, and answers the value of any
 * attribute of its type. Getters of the sub-interfaces answer the attribute whose property id is the
 * getter's name without "get" (ignoring case). */
package com.ibm.cics.model;

public interface ICICSObject {

	String getName();

	ICICSType<?> getObjectType();

	<T> T getAttributeValue(ICICSAttribute<T> attribute);
}
