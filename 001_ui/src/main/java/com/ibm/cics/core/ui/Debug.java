/*
 * Reads one boolean switch per logging area from the Eclipse debug options when the class loads,
 * and exposes each switch as a static field. Each field goes through getBooleanOption, which falls
 * back to a per-field default when the option is not set.
 */
package com.ibm.cics.core.ui;

import org.eclipse.core.runtime.Platform;

/**
 * Utility class containing static methods / fields to log debug information to
 * the Eclipse debug output.
 * 
 * When running eclipse with a .options file it can use the relevant lines from
 * the options list. eg:
 * 
 * <pre>
 * com.ibm.cics.core.ui/general=true
 * com.ibm.cics.core.ui/selection=false
 * com.ibm.cics.core.ui/draganddrop=false
 * com.ibm.cics.core.ui/connection=false
 * com.ibm.cics.core.ui/adapters=false
 * com.ibm.cics.core.ui/preferences=false
 * com.ibm.cics.core.ui/decorators=false
 * </pre>
 * 
 */
public class Debug extends com.ibm.cics.common.util.Debug {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Evaluated once at class load, so later changes to the options are not picked up. Using the
	 * OPTION_ constants declared below is fine because they are compile-time constants and are
	 * inlined. Only the general area is on by default.
	 */
	public static boolean DEBUG_GENERAL = getBooleanOption(Debug.OPTION_DEBUG_GENERAL, true);
	public static boolean DEBUG_SELECTION = getBooleanOption(Debug.OPTION_DEBUG_SELECTION, false);
	public static boolean DEBUG_DRAGANDDROP = getBooleanOption(Debug.OPTION_DEBUG_DRAGANDDROP, false);
	public static boolean DEBUG_CONNECTION = getBooleanOption(Debug.OPTION_DEBUG_CONNECTION, false);
	public static boolean DEBUG_ADAPTERS = getBooleanOption(Debug.OPTION_DEBUG_ADAPTERS, false);
	public static boolean DEBUG_PREFERENCES = getBooleanOption(Debug.OPTION_DEBUG_PREFERENCES, false);
	public static boolean DEBUG_DECORATORS = getBooleanOption(Debug.OPTION_DEBUG_DECORATORS, false);

	/**
	 * Prefix shared by every option key, e.g. "com.ibm.cics.core.ui/selection".
	 */
	private final static String VIEWS = "com.ibm.cics.core.ui";
	private final static String OPTION_DEBUG_GENERAL = VIEWS + "/general";
	private final static String OPTION_DEBUG_SELECTION = VIEWS + "/selection";
	private final static String OPTION_DEBUG_DRAGANDDROP = VIEWS + "/draganddrop";
	private final static String OPTION_DEBUG_CONNECTION = VIEWS + "/connection";
	private final static String OPTION_DEBUG_ADAPTERS = VIEWS + "/adapters";
	private final static String OPTION_DEBUG_PREFERENCES = VIEWS + "/preferences";
	private final static String OPTION_DEBUG_DECORATORS = VIEWS + "/decorators";

	/**
	 * Only a case-insensitive "true" turns a switch on, so a set value such as "yes" or "1" gives
	 * false. The default is used only when the option is absent and getDebugOption returns null.
	 */
	private static boolean getBooleanOption(String option, boolean defaultValue) {
		String optionValue = Platform.getDebugOption(option);
		if (optionValue != null) {
			return (optionValue.equalsIgnoreCase("true"));
		} else {
			return defaultValue;
		}
	}


}
