/*
 * Eclipse NLS fills each public static String field from the bundle named below, and code
 * elsewhere reads the fields directly. The class holds only static state, and the private
 * constructor stops it being instantiated.
 */
package com.ibm.cics.core.ui.internal.cloud;

import org.eclipse.osgi.util.NLS;

/**
 * The texts of the cloud explorer, from cloudmessages.properties in this package: each field gets
 * the text of the key of its name when the class loads.
 */
public class CloudMessages extends NLS {

	/**
	 * This is a base name with no extension: NLS looks for cloudmessages.properties and its locale
	 * variants on the class path of this package.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.internal.cloud.cloudmessages"; //$NON-NLS-1$

	/**
	 * Each field name must match its key exactly. Renaming a field without renaming its key leaves
	 * the field with the text NLS gives to a missing message.
	 */
	public static String AbstractCPSMDeferredWorkbenchAdapter_Fetching;
	public static String AbstractCPSMDeferredWorkbenchAdapter_applications;
	public static String AbstractCPSMDeferredWorkbenchAdapter_application_definitions;
	public static String AbstractCPSMDeferredWorkbenchAdapter_management_parts;
	public static String AbstractCPSMDeferredWorkbenchAdapter_objects;
	public static String AbstractCPSMDeferredWorkbenchAdapter_operations;
	public static String AbstractCPSMDeferredWorkbenchAdapter_region_types;
	public static String ApplicationOperationsNodeDeferredWorkbenchAdapter_operationsLabel;
	public static String ApplicationsNodeName;
	public static String CloudExplorer_applicationHierarchy;
	public static String CloudExplorer_platformHierarchy;
	public static String CloudLabelProvider_requestFailedNode;
	public static String ManagementPartsNodeName;
	public static String RegionsNodeName;
	public static String RegionTypesNodeName;
	public static String RemoveRegionFromRegionTypeAction_menuLabel;
	public static String RemoveRegionFromRegionTypeAction_remove;
	public static String RemoveRegionFromRegionTypeDelegate_operation;
	public static String RemoveRegionFromRegionTypeUIDelegate_regionLabel;
	public static String RemoveRegionFromRegionTypeUIDelegate_removeRegionFromRegionType;
	public static String RemoveRegionFromRegionTypeUIDelegate_targetLabel;
	public static String ShowBundlesForManagementPartAction_viewTitle;
	public static String pending;

	static {
		// This runs once, the first time the class is used, so each field holds its text before
		// any caller can read it.
		NLS.initializeMessages(BUNDLE_NAME, CloudMessages.class);
	}

	private CloudMessages() {
	}
}
