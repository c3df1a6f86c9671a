package com.ibm.cics.core.ui.properties;

import com.ibm.cics.explorer.tables.internal.LegacyTables;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * The property descriptors of a CICS type, one for each of its attributes, in the type's order.
 * The descriptors are made once, so the same attribute always gives the same descriptor.
 */
public class CICSTypePropertySource {

	private final ICICSType<?> type;
	private final Map<String, CICSObjectPropertyDescriptor<?>> descriptors = new LinkedHashMap<String, CICSObjectPropertyDescriptor<?>>();

	public CICSTypePropertySource(ICICSType<?> type) {
		this.type = type;
		for (ICICSAttribute<?> attribute : type.getAttributes()) {
			descriptors.put(attribute.getPropertyId(), createDescriptor(attribute));
		}
	}

	private <T> CICSObjectPropertyDescriptor<T> createDescriptor(ICICSAttribute<T> attribute) {
		return new CICSObjectPropertyDescriptor<T>(attribute, getTypeHelpContextId() + "_" + attribute.getPropertyId()); //$NON-NLS-1$
	}

	public ICICSType<?> getCICSType() {
		return type;
	}

	/** The same as {@link #getCICSType()}. */
	public ICICSType<?> getType() {
		return type;
	}

	/** @return the help context id of the type; each attribute's is this id, "_" and its property id */
	public String getTypeHelpContextId() {
		return LegacyTables.getHelpContextId(type);
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.values().toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	/** @return the descriptor of the attribute with this property id, or null if the type has none */
	public IAttributePropertyDescriptor getPropertyDescriptor(String propertyId) {
		return descriptors.get(propertyId);
	}
}
