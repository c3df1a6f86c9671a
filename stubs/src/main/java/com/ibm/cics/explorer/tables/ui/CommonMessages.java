/*
 * Stand-in for the outside tables UI texts, from com/ibm/cics/explorer/tables/ui/messages.properties.
 */
package com.ibm.cics.explorer.tables.ui;

import org.eclipse.osgi.util.NLS;

public class CommonMessages extends NLS {

	private static final String BUNDLE_NAME = "com.ibm.cics.explorer.tables.ui.messages"; //$NON-NLS-1$

	public static String ResourcesView_statusConnecting;
	public static String ResourcesView_statusDisconnected;
	public static String ResourcesView_statusNoContext;
	public static String ResourcesView_statusResourceUnavailable;
	public static String ResourcesView_popupmenuDisabled;
	public static String ResourcesView_statusLoaded;
	public static String MessageHelper_typeError;
	public static String MessageHelper_attributeError;
	public static String MessageHelper_attributeWithReasonError;
	public static String MessageHelper_attributeWithReasonAndFunctionError;
	public static String MessageHelper_cpsmError;
	public static String MessageHelper_httpError;
	public static String MessageHelper_performError;
	public static String MessageHelper_unknownError;

	static {
		NLS.initializeMessages(BUNDLE_NAME, CommonMessages.class);
	}

	private CommonMessages() {
	}
}
