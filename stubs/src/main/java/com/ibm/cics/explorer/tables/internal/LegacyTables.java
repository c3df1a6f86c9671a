/*
 * Stand-in for the outside help look-up of the table views: the help context id of a view key, or
 * of a model type (keyed by its resource table name, in lower case).
 */
package com.ibm.cics.explorer.tables.internal;

import com.ibm.cics.model.ICICSType;

import java.util.Locale;

public class LegacyTables {

	/** Help context ids are <HELP_PREFIX><key>. */
	public static final String HELP_PREFIX = "com.ibm.cics.explorer.tables.help."; //$NON-NLS-1$

	public static String getHelpContextId(String key) {
		return HELP_PREFIX + key;
	}

	public static String getHelpContextId(ICICSType<?> type) {
		return getHelpContextId(type.getResourceTableName().toLowerCase(Locale.ENGLISH));
	}
}
