package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.ICICSAttribute;

/**
 * A property descriptor that stands for an attribute of a CICS type; its id is the attribute's
 * property id.
 */
public interface ICICSObjectPropertyDescriptor<T> extends IAttributePropertyDescriptor {

	ICICSAttribute<T> getAttribute();
}
