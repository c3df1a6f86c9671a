/*
 * Eclipse UI plug-in activator that keeps the shared instance and the image resources, connection
 * helpers and logging shared by the rest of the UI. start sets the static instance, registers a
 * workbench listener that closes transient views before shutdown, registers with the usage
 * registry, and migrates credentials and connections stored under this plug-in's preference node.
 * init, which needs a workbench window, then creates the editor-area hider, the connection context
 * manager and the decorator colour. The static helpers (getCPSM, getImage, the log methods, the
 * context lookups) all depend on that state. stop releases everything in roughly reverse order and
 * clears the instance, with super.stop in a finally block.
 */
package com.ibm.cics.core.ui;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.core.connections.internal.ConnectionManager;
import com.ibm.cics.core.connections.internal.ConnectionParameterImporter;
import com.ibm.cics.core.connections.internal.ConnectionProviderRegistry;
import com.ibm.cics.core.connections.internal.CredentialsPreferenceMigrator;
import com.ibm.cics.core.connections.internal.InternalConnectionsPlugin;
import com.ibm.cics.core.connections.internal.OldConnectionReader;
import com.ibm.cics.core.connections.internal.OldCredentialsReader;
import com.ibm.cics.core.connections.internal.WritableConnectionProvider;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.core.model.CICSplexType;
import com.ibm.cics.core.model.CMASListType;
import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.core.model.WorkloadTargetStatusType;
import com.ibm.cics.core.ui.internal.ConnectionContextManager;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;
import com.ibm.cics.eclipse.common.runtime.Activator;
import com.ibm.cics.eclipse.common.ui.EmptyEditorAreaHider;
import com.ibm.cics.explorer.tables.ui.internal.InternalTablesUIPlugin;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ui.ModelUIPlugin;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.etools.zusage.core.UsagePlugin;
import com.ibm.etools.zusage.core.model.IOfferingUsageRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.service.prefs.Preferences;

/**
 * Main plugin class for the offering
 * 
 * 
 */
public class UIPlugin extends AbstractUIPlugin {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Bundle identifier used as the instance preference node name, as the plug-in id in logged
	 * statuses, and as the bundle against which image paths are resolved.
	 */
	public static final String PLUGIN_ID = "com.ibm.cics.core.ui";

	/* tasks identification */
	public final static String CICS_SM_ACTIVITY = "com.ibm.cics.sm.activity"; //$NON-NLS-1$
	public final static String CICS_ZOS_ACTIVITY = "com.ibm.cics.zos.activity"; //$NON-NLS-1$

	/* For relationship types */
	public static final String KEY = "KEY"; //$NON-NLS-1$

	// CICSPlex connection states
	public static final int CONNECTED = 2;
	/**
	 * Connection state codes ordered from disconnected (0) through connecting (1) to connected
	 * (2); they are plain ints, so callers compare by value.
	 */
	public static final int IS_CONNECTING = 1;
	public static final int DISCONNECTED = 0;

	public static final String SERVER_NAMES = "SERVER_NAMES"; //$NON-NLS-1$
	public static final String DEFAULT_SYSTEM = "DEFAULT_SYSTEM"; //$NON-NLS-1$

	/**
	 * Holds the same string that getCPSM and getCurrentConnectionCategory write as literals, so
	 * changing this constant does not change those methods.
	 */
	@Deprecated
	public static final String SYSTEM_MANAGER_CONNECTION_ID = "com.ibm.cics.sm.connection"; //$NON-NLS-1$

	/**
	 * Image registry keys. They are public static but not final; initializeImageRegistry and
	 * getImage(String) both use whatever value the field holds when they run.
	 */
	public static String CREATE_TRAN_DEF = "CREATE_TRAN_DEF"; //$NON-NLS-1$
	public static String CONTENT_ASSIST_CUE = "CONTENT_ASSIST_CUE"; //$NON-NLS-1$
	public static String NEW_WIZARD_BANNER = "NEW_WIZARD_BANNER"; //$NON-NLS-1$
	public static String ERROR_WIZARD_BANNER = "ERROR_WIZARD_BANNER"; //$NON-NLS-1$
	public static String WARNING_WIZARD_BANNER = "WARNING_WIZARD_BANNER"; //$NON-NLS-1$
	public static String QUESTION_WIZARD_BANNER = "QUESTION_WIZARD_BANNER"; //$NON-NLS-1$
	public static String RESOURCE_GROUP = "RESOURCE_GROUP"; //$NON-NLS-1$
	public static String WARNING = "WARNING"; //$NON-NLS-1$
	public static String ENABLED = "ENABLED"; //$NON-NLS-1$
	public static String DISABLED = "DISABLED"; //$NON-NLS-1$
	public static String UNENABLED = "UNENABLED"; //$NON-NLS-1$
	public static String ACTIVE = "ACTIVE"; //$NON-NLS-1$
	public static String INSERVICE = "INSERVICE"; //$NON-NLS-1$
	public static String RUNNING = "RUNNING"; //$NON-NLS-1$
	public static String DISPATCHABLE = "DISPATCHABLE"; //$NON-NLS-1$
	public static String SUSPENDED = "SUSPENDED"; //$NON-NLS-1$
	/**
	 * Lower-case keys that map to the enabled and disabled icons in the registry, so the text of a
	 * boolean value can be used directly as a lookup key.
	 */
	public static String TRUE = "true"; //$NON-NLS-1$
	public static String FALSE = "false"; //$NON-NLS-1$
	public static String DROP_DOWN_ARROW = "DROP_DOWN_ARROW"; //$NON-NLS-1$
	public static String IN_ACTIVE_CONNECTION_ERROR = "IN_ACTIVE_CONNECTION_ERROR"; //$NON-NLS-1$
	public static String ERROR = "ERROR"; //$NON-NLS-1$
	public static String CONNECTED_OVERLAY = "CONNECTED_OVERLAY"; //$NON-NLS-1$
	public static String LOCKED_OVERLAY = "LOCKED_OVERLAY"; //$NON-NLS-1$
	public static String RUN_FILTER = "RUN_FILTER"; //$NON-NLS-1$
	public static String CLEAR_FILTER = "CLEAR_FILTER"; //$NON-NLS-1$
	public static String NEW_CONFIG = "NEW_CONFIG"; //$NON-NLS-1$
	public static String DELETE_CONFIG = "DELETE_CONFIG"; //$NON-NLS-1$
	public static String COPY_CONFIG = "COPY_CONFIG"; //$NON-NLS-1$
	public static String IPIC = "IPIC"; //$NON-NLS-1$
	public static String EXCI = "EXCI"; //$NON-NLS-1$
	/**
	 * The field name and its value differ; registry lookups use the value.
	 */
	public static String TCP = "TCPIP"; //$NON-NLS-1$
	public static String SNA = "SNA"; //$NON-NLS-1$
	public static String DB2_PACKAGESET = "DB2_PACKAGESET"; //$NON-NLS-1$
	public static String CHECKED = "CHECKED"; //$NON-NLS-1$
	public static String CHECKED_DISABLED = "CHECKED_DISABLED"; //$NON-NLS-1$
	public static String UNCHECKED = "UNCHECKED"; //$NON-NLS-1$
	public static String TOGGLE_SIMPLE = "TOGGLE_SIMPLE"; //$NON-NLS-1$
	public static String CSYSGRP = "CSYSGRP"; //$NON-NLS-1$

	/**
	 * Descriptors only describe files and hold no native resources; an Image exists only once
	 * getImage(ImageDescriptor) or a widget creates one.
	 */
	public static final ImageDescriptor IMGD_ARROW_UP = getImageDescriptor("icons/full/elcl16/arrow_up.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ARROW_UP_DISABLED = getImageDescriptor("icons/full/dlcl16/arrow_up.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ARROW_DOWN = getImageDescriptor("icons/full/elcl16/arrow_down.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ARROW_DOWN_DISABLED = getImageDescriptor("icons/full/dlcl16/arrow_down.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_WAITING = getImageDescriptor("icons/full/elcl16/waiting.png"); //$NON-NLS-1$

	/**
	 * Greyed variant built from a model type icon: ModelUIPlugin supplies the descriptor and the
	 * private getImageDescriptor overload wraps it with SWT.IMAGE_DISABLE, so the disabled look
	 * follows whatever icon the type uses.
	 */
	public static final ImageDescriptor IMGD_DISABLED_CICSPLEX = getImageDescriptor(ModelUIPlugin.getTypeImageDescriptor(CICSplexType.getInstance()), SWT.IMAGE_DISABLE);
	public static final ImageDescriptor IMGD_WORKLOAD_GROUP = getImageDescriptor("icons/group_workload.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_INACTIVE_WORKLOAD = getImageDescriptor(ModelUIPlugin.getTypeImageDescriptor(WorkloadSpecificationType.getInstance()),
			SWT.IMAGE_DISABLE);

	public static final ImageDescriptor IMGD_QUIESCED_ACTIVE_AOR = getImageDescriptor(ModelUIPlugin.getTypeImageDescriptor(WorkloadTargetStatusType.getInstance()),
			SWT.IMAGE_DISABLE);
	public static final ImageDescriptor IMGD_DISABLED_MANAGED_REGION = getImageDescriptor(ModelUIPlugin.getTypeImageDescriptor(ManagedRegionType.getInstance()),
			SWT.IMAGE_DISABLE);

	public static final ImageDescriptor IMGD_DISABLED_CMASLIST = getImageDescriptor(ModelUIPlugin.getTypeImageDescriptor(CMASListType.getInstance()),
			SWT.IMAGE_DISABLE);

	/**
	 * Type icons taken directly from ModelUIPlugin with no flag applied.
	 */
	public static final ImageDescriptor IMGD_CSD_GROUP_DEFINITION = ModelUIPlugin.getTypeImageDescriptor(CSDGroupDefinitionType.getInstance());
	public static final ImageDescriptor IMGD_CSD_LIST_DEFINITION = ModelUIPlugin.getTypeImageDescriptor(CSDListDefinitionType.getInstance());
	public static final ImageDescriptor IMGD_RESOURCE_GROUP_DEFINITION = ModelUIPlugin.getTypeImageDescriptor(ResourceGroupDefinitionType.getInstance());
	public static final ImageDescriptor IMGD_RESOURCE_DESCRIPTION_DEFINITION = ModelUIPlugin.getTypeImageDescriptor(ResourceDescriptionDefinitionType.getInstance());
	public static final ImageDescriptor IMGD_CICSPLEX_REPOSITORY = getImageDescriptor("icons/repository_rep.gif"); //$NON-NLS-1$
	/**
	 * Same file as the repository icon above, greyed through the path-and-flag overload.
	 */
	public static final ImageDescriptor IMGD_INACTIVE_CICSPLEX_REPOSITORY = getImageDescriptor("icons/repository_rep.gif", SWT.IMAGE_DISABLE); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_OPERATION = getImageDescriptor("icons/OPERATION.GIF"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_TRANSACTION = getImageDescriptor("icons/TRAN.GIF"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_APPLICATION_GROUP = getImageDescriptor("icons/group_application.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_REGION_TYPE_GROUP = getImageDescriptor("icons/group_region_type.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_OPERATION_GROUP = getImageDescriptor("icons/group_operation.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_RULES_SEARCH_HIT = getImageDescriptor("icons/full/elcl16/occ_match.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_WUI = getImageDescriptor("icons/current_co.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_WLM_STATUS_ACTIVE = getImageDescriptor("icons/methpri_obj.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_REFRESH = getImageDescriptor("icons/full/elcl16/refresh.png"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_DELETE_SORT = getImageDescriptor("icons/deletesort.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_LINK_TO_SELECTION = getImageDescriptor("icons/full/elcl16/synced.gif"); //$NON-NLS-1$

	public static final ImageDescriptor EXECUTE_WIZ_BAN = getImageDescriptor("icons/full/wizban/execute.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_ERROR = getImageDescriptor("icons/full/elcl16/error.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ERROR_LARGE = getImageDescriptor("icons/full/elcl16/error_large.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ERROR_OVERLAY = getImageDescriptor("icons/full/elcl16/error_overlay.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_WARNING = getImageDescriptor("icons/full/elcl16/warn.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_WARNING_MEDIUM = getImageDescriptor("icons/full/elcl16/warning_st_obj.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_INFORMATION = getImageDescriptor("icons/full/elcl16/information.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_UPDATE_ERROR_OVERLAY = getImageDescriptor("icons/full/elcl16/server_error_overlay.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_ERROR_ARROW = getImageDescriptor("icons/full/elcl16/right_arrow_err.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_RIGHT_ARROW = getImageDescriptor("icons/full/elcl16/right_arrow_nav.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_DOWN_ARROW = getImageDescriptor("icons/down_arrow.png"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_RESET_PROPERTY = getImageDescriptor("icons/full/elcl16/default_ps.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_RESET_PROPERTY_DISABLED = getImageDescriptor("icons/full/dlcl16/default_ps.gif.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_EDITABLE_PROPERTY = getImageDescriptor("icons/full/elcl16/edit_obj.png"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_SAVE = getImageDescriptor("icons/full/elcl16/save.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_SAVE_DISABLED = getImageDescriptor("icons/full/dlcl16/save.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_EXPAND_ALL = getImageDescriptor("icons/expandall.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_COLLAPSE_ALL = getImageDescriptor("icons/collapseall.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_TOGGLE_SIMPLE = getImageDescriptor("icons/full/elcl16/toggle_simple.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CSYSGRP_PLATFROM = getImageDescriptor("icons/CSYSGRP_Decorator.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CSD_REP = getImageDescriptor("icons/csd_repository.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_DREP_REP = getImageDescriptor("icons/drep_repository.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CUSTOMIZE_COLUMNS = getImageDescriptor("icons/full/elcl16/customize_columns.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_DB2PACKAGESET = getImageDescriptor("icons/DB2Packageset.gif"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_CSYSGRP = getImageDescriptor("icons/CSYSGRP.gif"); //$NON-NLS-1$

	public static final ImageDescriptor IMGD_TWISTY_UP = getImageDescriptor("icons/twistyUp.png"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_TWISTY_DOWN = getImageDescriptor("icons/twistyDown.png"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_TWISTY_LEFT = getImageDescriptor("icons/twistyleft.png"); //$NON-NLS-1$
	public static final ImageDescriptor IMGD_TWISTY_RIGHT = getImageDescriptor("icons/twistyRight.png"); //$NON-NLS-1$

	/**
	 * Logger named after this package; init raises it to FINER when Debug.DEBUG_GENERAL is set,
	 * and Debug.enter and Debug.exit trace through it.
	 */
	private static final Logger logger = Logger.getLogger(UIPlugin.class.getPackage().getName());

	/**
	 * Shared instance, null before start and again after stop; every static helper that reads it
	 * throws NullPointerException outside that window.
	 */
	private static UIPlugin plugin;
	/**
	 * Cache from descriptor to created Image, filled lazily by getImage(ImageDescriptor). A
	 * descriptor held in a static field therefore maps to one Image for the plug-in's life, and
	 * stop disposes each cached Image.
	 */
	private Map<ImageDescriptor, Image> imageTable = new HashMap<ImageDescriptor, Image>();
	/**
	 * Created in init, not in the constructor or start, so it is null until init runs; stop checks
	 * for null before disposing it.
	 */
	private ConnectionContextManager connectionContextManager;
	/**
	 * Captured once in the constructor and used by getCPSM and signOff.
	 */
	private final IConnectionService connectionService;
	/**
	 * Created by init for the window it is given; stop disposes it only if init has run.
	 */
	private EmptyEditorAreaHider editorAreaHider;
	
	/** used colors by decorator **/
	public static Color COLOR_LABEL_DECORATOR; 

	/**
	 * Static service created in start. getContext, getSelectedObject and setSelectionService all
	 * delegate to it, so they require start to have completed.
	 */
	private static LegacyNavigationService navigationSelectionService;
	/**
	 * Views registered by addTransientView. Adding and closing synchronize on the list itself, and
	 * a part listener prunes a view when it closes.
	 */
	private final List<IViewPart> transientViews = new ArrayList<IViewPart>();
	/**
	 * Kept so that stop can remove the listener that start added.
	 */
	private IWorkbenchListener closeTransientViewsListener;

	/**
	 * The constructor.
	 */
	public UIPlugin() {
		// Runs before start. It throws NullPointerException if ConnectionsPlugin.getDefault()
		// returns null at construction time.
		this.connectionService = ConnectionsPlugin.getDefault().getConnectionService();
	}

	/**
	 * 
	 * @return The CPSM connectable for the System Manager connection category
	 */
	public static ICPSM getCPSM() {
		// Looks up the connectable registered under the System Manager category literal and casts
		// it. A null result comes back as null, and a connectable of another type fails with
		// ClassCastException.
		return (ICPSM) plugin.connectionService.getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
	}

	/**
	 * Initialise the plugin instance
	 */
	void init(IWorkbenchWindow workbenchWindow) {
		// Takes a workbench window, which start does not have. It does not itself set plugin.
		Debug.enter(logger, UIPlugin.class.getName(), "init", this, workbenchWindow); //$NON-NLS-1$
		// Only raises the level. Nothing here lowers it again when debugging is off.
		if (Debug.DEBUG_GENERAL) {
			logger.setLevel(Level.FINER);
		}
		// The hider is given the window and four identifier strings. stop disposes it.
		this.editorAreaHider = new EmptyEditorAreaHider(workbenchWindow, new String[] {
				"com.ibm.cics.core.ui.sm",  //$NON-NLS-1$
				"com.ibm.cics.cm",  //$NON-NLS-1$
				"com.ibm.cics.pa",  //$NON-NLS-1$
				"com.ibm.ctg.ui",}); //$NON-NLS-1$
		// Fetches the connection service again from ConnectionsPlugin instead of reusing the
		// connectionService field.
		connectionContextManager = new ConnectionContextManager(ConnectionsPlugin.getDefault().getConnectionService());
		
		//decorator use
		if (COLOR_LABEL_DECORATOR == null) {
			// Static colour for label decorators, created only when none exists, with RGB 148,
			// 123, 66 on the default display. stop disposes it and resets it to null, so a later
			// init creates a fresh one rather than reusing a disposed colour.
			COLOR_LABEL_DECORATOR = new Color(Display.getDefault(), 148, 123, 66);
		}
		Debug.exit(logger, UIPlugin.class.getName(), "init"); //$NON-NLS-1$
	}

	/**
	 * @return A {@linkplain IEclipsePreferences} object representing the preferences for this plugin.
	 */
	public static IEclipsePreferences getPluginInstancePreferences() {
		// The same PLUGIN_ID node is the one start reads the old credentials and connections from.
		return InstanceScope.INSTANCE.getNode(PLUGIN_ID);
	}

	/**
	 * Defines the values in the image registry, on the display thread.
	 */
	@Override
	protected void initializeImageRegistry(final ImageRegistry reg) {
		// All registrations are wrapped in one Runnable so they can be executed on the display
		// thread. putSystemImageIntoRegistry only works when Display.getCurrent() is non-null, and
		// that holds only on that thread.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				
				// ImageRegistry stores descriptors and creates each Image on its first get, so
				// these puts only record paths.
				reg.put(CREATE_TRAN_DEF, getImageDescriptor("icons/create_tran_def.gif")); //$NON-NLS-1$
				reg.put(CONTENT_ASSIST_CUE, getImageDescriptor("icons/content_assist_cue.gif")); //$NON-NLS-1$
				reg.put(NEW_WIZARD_BANNER, getImageDescriptor("icons/full/wizban/new_wiz.png")); //$NON-NLS-1$
				reg.put(RESOURCE_GROUP, getImageDescriptor("icons/activity.gif")); //$NON-NLS-1$
				reg.put(WARNING, getImageDescriptor("icons/full/elcl16/warn.gif")); //$NON-NLS-1$
				reg.put(LOCKED_OVERLAY, getImageDescriptor("icons/statusLocked_obj10.gif")); //$NON-NLS-1$
				reg.put(CONNECTED_OVERLAY, getImageDescriptor("icons/full/ovr16/connected_ovr.gif")); //$NON-NLS-1$
				reg.put(DROP_DOWN_ARROW, getImageDescriptor("icons/full/elcl16/dropdownarrow.gif")); //$NON-NLS-1$
				reg.put(ERROR, getImageDescriptor("icons/full/elcl16/error.gif")); //$NON-NLS-1$

		        //tree filter table filer
				reg.put(ENABLED, getImageDescriptor("icons/ENABLED.GIF")); //$NON-NLS-1$
		        reg.put(DISABLED, getImageDescriptor("icons/DISABLED.GIF")); //$NON-NLS-1$
		        reg.put(UNENABLED, getImageDescriptor("icons/DISABLED.GIF")); //$NON-NLS-1$
				reg.put(ACTIVE, getImageDescriptor("icons/ENABLED.GIF")); //$NON-NLS-1$
				reg.put(INSERVICE, getImageDescriptor("icons/ENABLED.GIF"));     //$NON-NLS-1$
				reg.put(TRUE    , getImageDescriptor("icons/ENABLED.GIF")); //$NON-NLS-1$
				reg.put(FALSE   , getImageDescriptor("icons/DISABLED.GIF")); //$NON-NLS-1$
		        
		        reg.put(RUNNING, getImageDescriptor("icons/running.gif")); //$NON-NLS-1$
		        reg.put(DISPATCHABLE, getImageDescriptor("icons/dispatchable.gif")); //$NON-NLS-1$
		        reg.put(SUSPENDED, getImageDescriptor("icons/suspended.gif")); //$NON-NLS-1$

		        reg.put(RUN_FILTER, getImageDescriptor("icons/full/elcl16/run.gif")); //$NON-NLS-1$
		        reg.put(CLEAR_FILTER, getImageDescriptor("icons/clear_filter.gif")); //$NON-NLS-1$	
			
			    reg.put(EXCI, getImageDescriptor("icons/full/elcl16/exci.gif")); //$NON-NLS-1$
		        reg.put(IPIC, getImageDescriptor("icons/full/elcl16/ipic.gif")); //$NON-NLS-1$
		        reg.put(TCP, getImageDescriptor("icons/full/elcl16/tcpip.gif")); //$NON-NLS-1$
		        reg.put(SNA, getImageDescriptor("icons/full/elcl16/sna.gif")); //$NON-NLS-1$
		        reg.put(DB2_PACKAGESET, getImageDescriptor("icons/DB2Packageset.gif")); //$NON-NLS-1$
		        reg.put(CSYSGRP, getImageDescriptor("icons/CSYSGRP.gif")); //$NON-NLS-1$
		        		        
		        reg.put(CHECKED, getImageDescriptor("icons/checked_enabled.gif")); //$NON-NLS-1$
		        reg.put(CHECKED_DISABLED, getImageDescriptor("icons/checked_disabled.gif")); //$NON-NLS-1$
		        reg.put(UNCHECKED, getImageDescriptor("icons/unchecked.gif")); //$NON-NLS-1$
		        
		    	// System icons from the display are wrapped as wizard banner descriptors. If there
		    	// is no current display, or SWT has no image for the id, the key is left
		    	// unregistered and getImage(String) returns null for it.
		    	putSystemImageIntoRegistry(ERROR_WIZARD_BANNER, SWT.ICON_ERROR, reg);
		    	putSystemImageIntoRegistry(WARNING_WIZARD_BANNER, SWT.ICON_WARNING, reg);
		    	putSystemImageIntoRegistry(QUESTION_WIZARD_BANNER, SWT.ICON_QUESTION, reg);		        	        
			}
		};
		
		// On a non-UI thread Display.getCurrent() is null, so the work is handed to the default
		// display with syncExec, which blocks the caller until the registrations finish. On the UI
		// thread the Runnable runs directly.
		if (Display.getCurrent() == null) {
			Display.getDefault().syncExec(runnable);
		} else {
			runnable.run();
		}
	}

	/**
	 * Does nothing when there is no current display or when SWT returns no system image for
	 * imageId. Callers therefore cannot tell whether the key was registered.
	 */
	private static void putSystemImageIntoRegistry(String imageKey, int imageId, ImageRegistry reg) {
		Display display = Display.getCurrent();
		if (display != null) {
			Image image = display.getSystemImage(imageId);
			if (image != null) {
				reg.put(imageKey, new WizardBannerImageDescriptor(ImageDescriptor.createFromImage(image)));
			}
		}
	}

	/**
	 * Returns an image from the registry
	 * 
	 * @param ID
	 *        ID of image
	 * @return Image the image
	 */
	public static Image getImage(String ID) {
		// Uses the plug-in's ImageRegistry, which AbstractUIPlugin creates on first access and
		// fills through initializeImageRegistry. Unknown keys return null, and a stopped plug-in
		// makes getDefault() null.
		return getDefault().getImageRegistry().get(ID);
	}

	/**
	 * Return the image for the descriptor, creating and caching it if none has been created yet
	 */
	public static Image getImage(ImageDescriptor descriptor) {
		// Each descriptor is turned into an Image once and then reused. Callers must not dispose
		// the returned Image, because stop disposes every cached one.
		Image image = plugin.imageTable.get(descriptor);
		if (image == null) {
			image = descriptor.createImage();
			plugin.imageTable.put(descriptor, image);
		}
		return image;
	}

	/**
	 * Registers this offering with the usage plug-in's offering registry, using a fixed id and a
	 * localized name from Messages; it runs on every start.
	 */
	private void registerForNps() {
		String pid = "5655Y04"; //$NON-NLS-1$
		String name = Messages.getString("UIPlugin.cicsExplorer"); //$NON-NLS-1$
		IOfferingUsageRegistry offeringRegistry = UsagePlugin.getOfferingRegistry();
		offeringRegistry.findOrRegisterOffering(pid, name);
	}

	/**
	 * This method is called upon plug-in activation
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// Order matters: super.start runs first, then plugin is set, so the static helpers work
		// for the rest of start and for every caller after it.
		Debug.enter(logger, UIPlugin.class.getName(), "start", context); //$NON-NLS-1$
		super.start(context);
		// The shared instance.
		plugin = this;
		
		// The listener closes transient views in preShutdown and always returns true, so it never
		// vetoes shutdown. PlatformUI.getWorkbench() requires a running workbench when this bundle
		// starts.
		PlatformUI.getWorkbench().addWorkbenchListener(closeTransientViewsListener = new IWorkbenchListener() {
			@Override
			public boolean preShutdown(IWorkbench workbench, boolean forced) {
				closeTransientViews();
				return true;
			}

			@Override
			public void postShutdown(IWorkbench workbench) {
			}
		});
		
		registerForNps();
		
	    // Internal managers used by both migrations below: credentials go to the credentials
	    // manager and connections to the local writable provider.
	    final ConnectionManager connectionManager = InternalConnectionsPlugin.getDefault().getConnectionService().getConnectionManager();
	    final ICredentialsManager credentialsManager = connectionManager.getCredentialsManager();
	    final WritableConnectionProvider localConnectionProvider = ConnectionProviderRegistry.getDefault().getLocalConnectionProvider();
	    
	    // Migration of credentials from old SM preference to new scheme
		IConnectionPasswordStorage oldPasswordStorage = IConnectionPasswordStorage.Factory.create(UIPlugin.PLUGIN_ID);
		// Old-format data is read from this plug-in's instance preference node and from the
		// password storage created for PLUGIN_ID.
		Preferences preferences = new InstanceScope().getNode(UIPlugin.PLUGIN_ID);
		OldCredentialsReader credentialsReader = new OldCredentialsReader(preferences, oldPasswordStorage);
		CredentialsPreferenceMigrator credMigrator = new CredentialsPreferenceMigrator(credentialsManager, credentialsReader, true);
		// Runs on every start, before the connections migration.
		credMigrator.migrate();
		
	    // Migration of connections from old SM preference to new model
	    if (preferences.nodeExists(CONNECTIONS_NODE_NAME)) {
	    	// Entered only while the old connections node exists. nodeExists and removeNode can
	    	// throw BackingStoreException, which start propagates, so bundle activation fails.
	    	Preferences connectionsNode = preferences.node(CONNECTIONS_NODE_NAME);
	    	OldConnectionReader connectionReader = new OldConnectionReader(connectionsNode, true);
			ConnectionParameterImporter migrator = new ConnectionParameterImporter(ConnectionRegistry.getConnectionRegistry(), localConnectionProvider);
			migrator.importConnections(connectionReader, false);
	    	// The node is removed only after the import returns. If importConnections throws, the
	    	// node stays and the import is attempted again on the next start; once it succeeds,
	    	// later starts skip this block.
	    	connectionsNode.removeNode();
	    }
	    	    	    
	    // Created last. stop disposes it without a null check, so stop assumes start reached this
	    // line.
	    navigationSelectionService = new LegacyNavigationService();
	    
		Debug.exit(logger, UIPlugin.class.getName(), "start", context); //$NON-NLS-1$
	}

	/**
	 * Name of the child preference node that holds connections in the old format; start imports
	 * that node and then deletes it.
	 */
	private static final String CONNECTIONS_NODE_NAME = "connections";
	
	/**
	 * This method is called when the plug-in is stopped
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Teardown order: the hider and navigation service go first, then the workspace is saved,
		// then the connection context manager, the cached images, the decorator colour and the
		// shared instance are released. super.stop runs in the finally block even if a step
		// throws.
		if (editorAreaHider != null) {
			editorAreaHider.dispose();
		}
		navigationSelectionService.dispose();
		try {
			try {
				// Save the workspace only while the resources bundle is active
				Bundle resPluginBundle = Platform.getBundle("org.eclipse.core.resources");
				if (resPluginBundle != null) { 
					if (resPluginBundle.getState() == Bundle.ACTIVE) {
						IWorkspace workspace = ResourcesPlugin.getWorkspace();
						// Performs a full save. Any exception is caught and logged as an error so
						// that the rest of stop still runs.
						workspace.save(true, new NullProgressMonitor());
					}
				}
			} catch (Exception e) {
				getLog().log(new Status(IStatus.ERROR, UIPlugin.PLUGIN_ID, "Failed to save and stop the Workspace", e)); 
			}
			if (connectionContextManager != null) {
				connectionContextManager.dispose();
			}
			// After these lines, getDefault returns null and the cached images are disposed. getCPSM,
			// getImage and the static log helpers must not be called once the plugin has stopped.
			for (Image image : imageTable.values()) {
				image.dispose();
			}
			imageTable = null;
			if (COLOR_LABEL_DECORATOR != null) {
				COLOR_LABEL_DECORATOR.dispose();
				COLOR_LABEL_DECORATOR = null;
			}
			plugin = null;
			// Null only if start threw before the listener was added.
			if (closeTransientViewsListener != null) {
				PlatformUI.getWorkbench().removeWorkbenchListener(closeTransientViewsListener);
			}
		} finally {
			// Always reached, so AbstractUIPlugin can still do its own shutdown work, such as
			// disposing its image registry, even after an earlier failure.
			super.stop(context);
		}
	}

	/**
	 * Returns the shared instance.
	 */
	public static UIPlugin getDefault() {
		// Null before start and after stop.
		return plugin;
	}

	public Handler getInMemoryHandler() {
		// Delegates to the common runtime Activator; this plug-in keeps no handler of its own.
		return Activator.getDefault().getInMemoryHandler();
	}

	public static void logInfo(String message) {
		// Every level helper funnels into the private log(int, String, Throwable), which reads
		// getDefault(), so all of them need the plug-in to be started.
		UIPlugin.log(Status.INFO, message, null);
	}

	public static void logWarning(String message) {
		logWarning(message, null);
	}

	/**
	 * Show a warning message using a status bar in the given view. If you
	 * don't have a view that you want to use for the warning this function
	 * should not be used.
	 * @param message the message to show
	 * @param viewPart the viewPart to show the warning in
	 */
	public static void showWarning(String message, ViewPart viewPart) {
		// The view must already be initialised, because a part that has no site yet makes
		// getViewSite() return null and this line then throws. The icon is the shared cached
		// Image, so it must not be disposed.
		IActionBars actionBars = viewPart.getViewSite().getActionBars();
		actionBars.getStatusLineManager().setMessage(UIPlugin.getImage(UIPlugin.IMGD_WARNING), message);
		// updateActionBars makes the status line show the new message; the same text is then also
		// written to the log as a warning.
		actionBars.updateActionBars();
		logWarning(message, null);
	}

	public static void logWarning(String message, Throwable t) {
		UIPlugin.log(Status.WARNING, message, t);
	}

	public static void logError(String message) {
		logError(message, null);
	}

	public static void logError(Throwable t) {
		// Uses t.getLocalizedMessage() as the text, so t must not be null.
		logError(t.getLocalizedMessage(), t);
	}

	public static void logError(String message, Throwable t) {
		UIPlugin.log(Status.ERROR, message, t);
	}

	public static void log(IStatus status) {
		// Public variant that logs a status built by the caller without changing it.
		UIPlugin.getDefault().getLog().log(status);
	}

	private static void log(int severity, String message, Throwable t) {
		// Severity is passed both as the severity and as the status code. For example, logWarning
		// produces a status whose severity and code are both IStatus.WARNING (2), and logError
		// produces 4 for both.
		Status status = new Status(severity, PLUGIN_ID, severity, message, t);
		UIPlugin.getDefault().getLog().log(status);
	}

	/**
	 * Returns an image descriptor for the image file at the given plug-in
	 * relative path.
	 * 
	 * @param path
	 *        the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		// Resolves the path relative to this bundle through
		// AbstractUIPlugin.imageDescriptorFromPlugin. It reads no instance state, which is why the
		// static descriptor constants can call it during class initialisation, before start.
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	public static ImageDescriptor getImageDescriptor(String path, int flag) {
		ImageDescriptor descriptor = getImageDescriptor(path);
		// For example, flag SWT.IMAGE_DISABLE returns a greyed descriptor of the file at
		// this path.
		return getImageDescriptor(descriptor, flag);
	}

	/**
	 * Wraps an existing descriptor; createWithFlags applies the flag when an image is created from
	 * the result, not at this call.
	 */
	private static ImageDescriptor getImageDescriptor(ImageDescriptor descriptor, int flag) {
		return ImageDescriptor.createWithFlags(descriptor, flag);
	}

	/**
	 * @return the connection context manager for this plugin
	 */
	public ConnectionContextManager getConnectionContextManager() {
		// Null until init runs. It is not cleared after stop disposes it.
		return connectionContextManager;
	}

	/**
	 * Obtain the current IContext with the specified class.
	 */
	public IContext getContext(Class<? extends IContext> contextType) {
		return this.getNavigationSelectionService().getContext(contextType);
	}

	/**
	 * Obtain the current (most specific) IContext. All other contexts are super types.
	 */
	public IContext getContext() {
		// Asking for IContext.class is how the most specific context is requested; the navigation
		// service decides which context that is.
		return getContext(IContext.class);
	}
	
	/**
	 * Obtain the selected object from the current IContext.
	 */
	public Object getSelectedObject() {
		return getSelectedObject(IContext.class);
	}

	/**
	 * Obtain the selected object from the specified IContext.
	 */
	public Object getSelectedObject(Class<? extends IContext> contextType) {
		// The contextType chooses which context the selection is read from; the navigation service
		// does the lookup.
		return this.getNavigationSelectionService().getSelectedObject(contextType);
	}
	
	public static void performDefaultViewAction(ICICSObject aCICSObject) {
		// Pure delegation to the tables UI plug-in.
		InternalTablesUIPlugin.performDefaultViewAction(aCICSObject);
	}

    /**
     * @deprecated use {@link ModelUIPlugin#getTypeImage(ICICSType)}
     */
    @Deprecated
    public static Image getImage(ICICSType<?> type) {
    	return ModelUIPlugin.getTypeImage(type);
    }

	/**
	 * Gets the object's image based on its res table name.
	 * @deprecated use {@link ModelUIPlugin#getTypeImage(ICICSType)}
	 * 
	 * @param resourceTableName
	 * @return image, or null if no type is registered for the table name
	 */
	@Deprecated
	public static Image getTableImage(String resourceTableName) {
		ICICSType<?> type = CICSTypesRegistry.findForResourceTableName(resourceTableName);
		if (type == null) {
			return null;
		} else {
			return ModelUIPlugin.getTypeImage(type);
		}
	}

	public LegacyNavigationService getNavigationSelectionService() {
		return navigationSelectionService;
	}

	void setSelectionService(ISelectionService selectionService) {
		// Forwards the workbench selection service. It fails if start has not yet created the
		// navigation service.
		navigationSelectionService.setSelectionService(selectionService);
	}
	
	/**
	 * Adds a view to the list of transient views. Transient views are closed when the workbench
	 * shuts down, and are dropped from the list when they are closed.
	 * @param view
	 */
	public void addTransientView(IViewPart view) {
		// Locks the list so that adding cannot interleave with closeTransientViews. Each call
		// registers a new part listener on the view's page, so adding the same view twice stores
		// it twice and adds two listeners.
		synchronized (transientViews) {
			transientViews.add(view);
			view.getViewSite().getPage().addPartListener(new IPartListener2() {
				@Override
				public void partVisible(IWorkbenchPartReference partRef) {
				}
				@Override
				public void partOpened(IWorkbenchPartReference partRef) {
				}
				@Override
				public void partInputChanged(IWorkbenchPartReference partRef) {
				}
				@Override
				public void partHidden(IWorkbenchPartReference partRef) {
				}
				@Override
				public void partDeactivated(IWorkbenchPartReference partRef) {
				}
				@Override
				public void partClosed(IWorkbenchPartReference partRef) {
					// getPart(false) does not restore a part, so a reference that was never
					// instantiated yields null and never matches. remove drops only one occurrence
					// of the view.
					if(view.equals(partRef.getPart(false))){
						transientViews.remove(view);
					}
				}
				@Override
				public void partBroughtToTop(IWorkbenchPartReference partRef) {
				}
				@Override
				public void partActivated(IWorkbenchPartReference partRef) {
				}
			});
		}
	}

	private void closeTransientViews() {
		synchronized (transientViews) {
			// Each view is removed through the iterator before hideView runs, so the partClosed
			// listener that the hide may trigger finds the view already gone.
			for (Iterator<IViewPart> iterator = transientViews.iterator(); iterator.hasNext();) {
				IViewPart view = iterator.next();
				iterator.remove();
				IViewSite viewSite = view.getViewSite();
				// A view without a site or page is dropped from the list without being hidden.
				if (viewSite == null) {
					continue;
				}
				IWorkbenchPage page = viewSite.getPage();
				if (page == null) {
					continue;
				}
				page.hideView(view);
			}
			transientViews.clear();
		} 
	}

	/**
	 * Get the overridden connection category if one has been set, otherwise the active
	 * connection category. If there is none the System Manager connection category will be returned.
	 * @return The connection category
	 * @deprecated Use ActiveConnectionCategoryService
	 */
	@Deprecated
	public String getCurrentConnectionCategory() {
		// An override set through setCurrentConnectionCategory wins; otherwise the active category
		// from ConnectionsPlugin is used. For example, with no override and no active category,
		// the result is the System Manager category literal.
		if (overriddenConnectionCategory != null) {
			return overriddenConnectionCategory;
		}
		final String activeConnectionCategory = ConnectionsPlugin.getDefault().getActiveConnectionCategoryService().getActiveConnectionCategory();
		return activeConnectionCategory != null ? activeConnectionCategory : "com.ibm.cics.sm.connection"; //$NON-NLS-1$
	}

	/**
	 * Set only by setCurrentConnectionCategory. Passing null there restores the fallback lookup in
	 * getCurrentConnectionCategory.
	 */
	private String overriddenConnectionCategory = null;

	/**
	 * Set the current connection category
	 * @param connectionCategory The connection category
	 * @deprecated Use ActiveConnectionCategoryService
	 */
	@Deprecated
	public void setCurrentConnectionCategory(String connectionCategory) {
		this.overriddenConnectionCategory  = connectionCategory;
	}
	
	/**
	 * Signs off using the connection service.
	 * @deprecated Use {@link IConnectionService}
	 */
	@Deprecated
	public void signOff() {
		// Uses the connection service captured in the constructor, not the one init fetches.
		this.connectionService.signOff();
	}
}
