package com.ibm.cics.core.ui;

import com.ibm.cics.model.ICICSType;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of this plug-in, from com/ibm/cics/core/ui/messages.properties. A missing key gives
 * the key between exclamation marks.
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	/** The text of the key with {0}, {1}, ... replaced by the arguments. */
	public static String getString(String key, Object... args) {
		return MessageFormat.format(getString(key), args);
	}

	/**
	 * @return the description of the resource table (key TableDescription.&lt;name&gt;), or the table
	 *         name where there is none
	 */
	public static String getTableDescription(String resourceTableName) {
		return getDescription("TableDescription.", resourceTableName); //$NON-NLS-1$
	}

	public static String getTableDescription(ICICSType<?> type) {
		return getTableDescription(type.getResourceTableName());
	}

	/**
	 * @return the plural description of the resource table (key
	 *         PluralTableDescription.&lt;name&gt;), or the table name where there is none
	 */
	public static String getPluralTableDescription(String resourceTableName) {
		return getDescription("PluralTableDescription.", resourceTableName); //$NON-NLS-1$
	}

	private static String getDescription(String prefix, String resourceTableName) {
		String key = prefix + resourceTableName;
		return RESOURCE_BUNDLE.containsKey(key) ? RESOURCE_BUNDLE.getString(key) : resourceTableName;
	}
}
