package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.ui.UIPlugin;

/**
 * The two shapes of the cloud explorer tree: APPLICATION lists the applications at the top, each with
 * its platform, operations and region types; PLATFORM lists the platforms at the top, each with its
 * applications and region types. The chosen style is kept in the plug-in's preferences.
 */
public enum HierarchyStyle {
	APPLICATION, PLATFORM;

	private static final String PREFERENCE_KEY = "com.ibm.cics.core.ui.internal.cloud.hierarchyStyle"; //$NON-NLS-1$

	/**
	 * @param hasAdvancedMode whether the platform hierarchy may be shown; without it the style is
	 *            always APPLICATION
	 * @return the style kept in the preferences, PLATFORM when none (or an unknown one) is kept
	 */
	public static HierarchyStyle getPreferenceHierarchyStyle(boolean hasAdvancedMode) {
		if (!hasAdvancedMode) {
			return APPLICATION;
		}
		String value = UIPlugin.getDefault().getPreferenceStore().getString(PREFERENCE_KEY);
		for (HierarchyStyle style : values()) {
			if (style.name().equals(value)) {
				return style;
			}
		}
		return PLATFORM;
	}

	static void setPreferenceHierarchyStyle(HierarchyStyle style) {
		UIPlugin.getDefault().getPreferenceStore().setValue(PREFERENCE_KEY, style.name());
	}
}
