package com.ibm.cics.core.ui;

/**
 * The class and every constant are deprecated. The values are compile-time constants, so callers
 * inline them, and a changed value reaches only code that is recompiled.
 */
@Deprecated
public class ICICSWorkbenchActionConstants {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Id of the "new" menu.
	 * @deprecated
	 */
	@Deprecated
	public final static String MB_NEW = "new"; // Id of new menu
	
	/**
	 * Id of the "open" menu.
	 * @deprecated
	 */
	@Deprecated
	public final static String MB_OPEN = "open"; // Id of open menu
	
	/**
	 * Id of the "actions" menu.
	 * @deprecated
	 */
	@Deprecated
	public final static String MB_ACTIONS = "actions";
	
	/**
	 * Id of the "commonActions" menu.
	 * @deprecated
	 */
	@Deprecated
	public final static String MB_COMMONACTIONS = "commonActions";
	
	/**
	 * Id of the "clipboard" menu.
	 * @deprecated
	 */
	@Deprecated
	public final static String MB_CLIPBOARD = "clipboard";
	
	/**
	 * Id of the "enableActions" menu.
	 * @deprecated
	 */
	@Deprecated
	public final static String MB_ENABLEACTIONS = "enableActions";
	
	/**
	 * Id of the "availableActions" menu.
	 * @deprecated
	 */
	@Deprecated
	public final static String MB_AVAILABLEACTIONS = "availableActions";

	/**
	 * Id of the discard menu item.
	 * @deprecated
	 */
	@Deprecated
	public final static String MB_DISCARDACTION = "discardAction";
}
