/*
 * Sorts property descriptors alphabetically by the label users see, so "Use Count" and "use count"
 * compare as equal.
 */
package com.ibm.cics.core.ui.properties;

import java.util.Comparator;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Orders property descriptors by display name, ignoring case.
 */
public class CICSObjectPropertyDescriptorComparator implements Comparator<IPropertyDescriptor> {

	public int compare(IPropertyDescriptor first, IPropertyDescriptor second) {
		return first.getDisplayName().compareToIgnoreCase(second.getDisplayName());
	}
}
