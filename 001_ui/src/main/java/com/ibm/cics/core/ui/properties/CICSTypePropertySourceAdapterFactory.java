package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.ICICSType;

import org.eclipse.core.runtime.Adapters;

/**
 * Gives the property source of a CICS type: the one that other plug-ins contribute for the type
 * through an adapter factory ({@code org.eclipse.core.runtime.adapters}, adapter type
 * {@link CICSTypePropertySource}), or else the plain one.
 */
public class CICSTypePropertySourceAdapterFactory {

	public static CICSTypePropertySource getDecoratedCICSTypePropertySource(ICICSType<?> type) {
		CICSTypePropertySource propertySource = Adapters.adapt(type, CICSTypePropertySource.class);
		return propertySource != null ? propertySource : new CICSTypePropertySource(type);
	}
}
