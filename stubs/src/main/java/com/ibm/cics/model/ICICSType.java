/* Stand-in for a type of the model: its resource table, attributes and name attribute. */
package com.ibm.cics.model;

import java.util.List;

public interface ICICSType<T extends ICICSObject> {

	String getResourceTableName();

	/** @return the cicsName of the attribute that names an object of this type */
	String getNameAttribute();

	ICICSAttribute<?> findAttributeByCicsName(String cicsName);

	ICICSAttribute<?> findAttributeByID(String propertyId);

	List<ICICSAttribute<?>> getAttributes();

	/** @return the model interface that objects of this type implement */
	Class<T> getInterfaceType();
}
