package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.meta.IAttribute;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * A property descriptor that stands for an attribute of the model.
 */
public interface IAttributePropertyDescriptor extends IPropertyDescriptor {

	IAttribute<?> getAttribute();
}
