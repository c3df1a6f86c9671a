/*
 * Holds localized display labels for deployment step properties, such as connection, retry,
 * bundle, JCL and application settings. A static initializer loads one message bundle and copies
 * each entry into the public String field with the same name. Callers then read the labels as
 * plain static fields.
 */
package com.ibm.cics.ucd.steplabel;

import org.eclipse.osgi.util.NLS;

public class CICSUCDStepLabel extends NLS {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp CA0U (c) Copyright Example Corp. 2014, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Base name of the properties bundle, which resolves to messages.properties and its locale
	 * variants in this class's package.
	 */
	private static final String BASE_NAME = "com.ibm.cics.ucd.steplabel.messages";

	static {
		// Runs once, when the class is first used. The fields must stay public, static and
		// non-final for this loader to assign them.
		NLS.initializeMessages(BASE_NAME, CICSUCDStepLabel.class);
	}
	/**
	 * Each field below is filled from the bundle key that matches its name exactly. Renaming a
	 * field without renaming its key leaves the field unmatched.
	 */
	public static String HOSTNAME;
	public static String PORT;
	public static String USERNAME;
	public static String PASSWORD;
	public static String SSL;
	public static String CICSPLEX;
	public static String CICS_SCOPE;
	public static String MAX_RETRYTIMES;
	public static String RETRY_INTERVAL;
	public static String RESOURCE_NAME_LIST;
	public static String RESOURCE_NAME;
	public static String VERSION;
	public static String BUNDLE_NAME;
	public static String BUNDLE_DIRECTORY;
	public static String GROUP_NAME;
	public static String DESCRIPTION;
	public static String TIMEOUT;
	public static String BUNDLE_NAME_LIST;
	public static String CICSHLQ;
	public static String CPSMHLQ;
	public static String JCL_JOB_STATEMENT;
	public static String CMAS;
	public static String JES_HOST;
	public static String JES_USER_NAME;
	public static String JES_PASSWORD;
	public static String JOB_MONITOR_PORT;
	public static String IRRRACF_JAR_FILE;
	public static String IRRRACF_LIB;
	public static String APPLICATION_DEFINITION_NAME;
	public static String PLATFORM_DEFINITION_NAME;
	public static String APPLICATION_VERSION;
	public static String MAJOR_VERSION;
	public static String MINOR_VERSION;
	public static String MICRO_VERSION;
	public static String APPLICATION_DIRECTORY;
	public static String APPLICATION_BINDING_DIRECTORY;
}
