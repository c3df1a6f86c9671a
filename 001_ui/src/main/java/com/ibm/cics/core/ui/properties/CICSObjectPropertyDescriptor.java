package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.ICICSAttribute;

import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * The read-only descriptor of one attribute of a CICS type. Its id is the attribute's property id,
 * its description the attribute's CICS name.
 */
public class CICSObjectPropertyDescriptor<T> extends PropertyDescriptor implements ICICSObjectPropertyDescriptor<T> {

	private final ICICSAttribute<T> attribute;

	public CICSObjectPropertyDescriptor(ICICSAttribute<T> attribute, String helpContextId) {
		super(attribute.getPropertyId(), getDisplayName(attribute.getPropertyId()));
		this.attribute = attribute;
		setDescription(attribute.getCicsName());
		setHelpContextIds(helpContextId);
	}

	/**
	 * @return the property id split into words, each starting in upper case: "useCount" gives
	 *         "Use Count", "CICSRelease" gives "CICS Release"
	 */
	private static String getDisplayName(String propertyId) {
		String words = propertyId.replaceAll("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])", " "); //$NON-NLS-1$ //$NON-NLS-2$
		return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
	}

	public ICICSAttribute<T> getAttribute() {
		return attribute;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + getId() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
