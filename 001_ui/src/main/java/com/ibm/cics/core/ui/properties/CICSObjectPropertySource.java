package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * The read-only properties of a CICS object: one for each attribute of its type, valued from the
 * object.
 */
public class CICSObjectPropertySource implements IPropertySource {

	private final ICICSObject cicsObject;
	private final CICSTypePropertySource typePropertySource;

	public CICSObjectPropertySource(ICICSObject cicsObject) {
		this.cicsObject = cicsObject;
		this.typePropertySource = CICSTypePropertySourceAdapterFactory.getDecoratedCICSTypePropertySource(cicsObject.getObjectType());
	}

	public Object getEditableValue() {
		return cicsObject;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return typePropertySource.getPropertyDescriptors();
	}

	/** @return the object's value of the attribute with this property id, or null if its type has none */
	public Object getPropertyValue(Object id) {
		ICICSAttribute<?> attribute = typePropertySource.getCICSType().findAttributeByID((String) id);
		return attribute == null ? null : cicsObject.getAttributeValue(attribute);
	}

	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {
	}

	public void setPropertyValue(Object id, Object value) {
	}
}
