package com.ibm.cics.core.ui;

import com.ibm.cics.core.model.ActiveWorkloadDefinitionType;
import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.AtomServiceDefinitionType;
import com.ibm.cics.core.model.AtomServiceType;
import com.ibm.cics.core.model.BundleDefinitionType;
import com.ibm.cics.core.model.BundlePartType;
import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSharedTSQueueType;
import com.ibm.cics.core.model.CICSplexDefinitionType;
import com.ibm.cics.core.model.CICSplexType;
import com.ibm.cics.core.model.CMASDetailsType;
import com.ibm.cics.core.model.CMASToCMASLinkDefinitionType;
import com.ibm.cics.core.model.CMASToCMASLinkType;
import com.ibm.cics.core.model.CaptureSpecificationType;
import com.ibm.cics.core.model.CompletedTaskType;
import com.ibm.cics.core.model.ConnectionDefinitionType;
import com.ibm.cics.core.model.ConnectionType;
import com.ibm.cics.core.model.CorbaServerDefinitionType;
import com.ibm.cics.core.model.CorbaServerType;
import com.ibm.cics.core.model.DB2ConnectionDefinitionType;
import com.ibm.cics.core.model.DB2ConnectionType;
import com.ibm.cics.core.model.DB2EntryDefinitionType;
import com.ibm.cics.core.model.DB2EntryType;
import com.ibm.cics.core.model.DB2TransactionDefinitionType;
import com.ibm.cics.core.model.DB2TransactionType;
import com.ibm.cics.core.model.DBCTLSubsystemType;
import com.ibm.cics.core.model.DataTableType;
import com.ibm.cics.core.model.DeployedJARFileDefinitionType;
import com.ibm.cics.core.model.DocumentTemplateDefinitionType;
import com.ibm.cics.core.model.DocumentTemplateType;
import com.ibm.cics.core.model.DynamicStorageAreaType;
import com.ibm.cics.core.model.EPAdapterSetType;
import com.ibm.cics.core.model.EPAdapterType;
import com.ibm.cics.core.model.EnqueueModelDefinitionType;
import com.ibm.cics.core.model.EventBindingType;
import com.ibm.cics.core.model.EventProcessingType;
import com.ibm.cics.core.model.EventType;
import com.ibm.cics.core.model.FileDefinitionType;
import com.ibm.cics.core.model.GlobalDynamicStorageAreaType;
import com.ibm.cics.core.model.GlobalTSQueueStatisticsType;
import com.ibm.cics.core.model.GlobalUserExitType;
import com.ibm.cics.core.model.IPICConnectionDefinitionType;
import com.ibm.cics.core.model.IPICConnectionType;
import com.ibm.cics.core.model.IntervalControlRequestType;
import com.ibm.cics.core.model.JVMClassCacheType;
import com.ibm.cics.core.model.JVMPoolType;
import com.ibm.cics.core.model.JVMProfileType;
import com.ibm.cics.core.model.JVMServerDefinitionType;
import com.ibm.cics.core.model.JVMServerType;
import com.ibm.cics.core.model.JVMStatusType;
import com.ibm.cics.core.model.JournalModelDefinitionType;
import com.ibm.cics.core.model.JournalModelType;
import com.ibm.cics.core.model.JournalNameType;
import com.ibm.cics.core.model.LSRPoolDefinitionType;
import com.ibm.cics.core.model.LibraryDSNameType;
import com.ibm.cics.core.model.LibraryDefinitionType;
import com.ibm.cics.core.model.LibraryType;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.core.model.MapSetDefinitionType;
import com.ibm.cics.core.model.NodejsApplicationType;
import com.ibm.cics.core.model.OSGiBundleType;
import com.ibm.cics.core.model.OSGiServiceType;
import com.ibm.cics.core.model.PartitionSetDefinitionType;
import com.ibm.cics.core.model.PartnerDefinitionType;
import com.ibm.cics.core.model.PhysicalDataSetType;
import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.core.model.PipelineType;
import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.model.ProcessTypeDefinitionType;
import com.ibm.cics.core.model.ProcessTypeType;
import com.ibm.cics.core.model.ProfileDefinitionType;
import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.model.RPLListType;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.core.model.RequestModelDefinitionType;
import com.ibm.cics.core.model.SessionDefinitionType;
import com.ibm.cics.core.model.StreamNameType;
import com.ibm.cics.core.model.SystemDumpType;
import com.ibm.cics.core.model.TCPIPServiceDefinitionType;
import com.ibm.cics.core.model.TCPIPServiceType;
import com.ibm.cics.core.model.TDQueueDefinitionType;
import com.ibm.cics.core.model.TSModelDefinitionType;
import com.ibm.cics.core.model.TSModelType;
import com.ibm.cics.core.model.TSQueueType;
import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.core.model.TaskRelatedUserExitType;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.core.model.TerminalDefinitionType;
import com.ibm.cics.core.model.TerminalType;
import com.ibm.cics.core.model.TransactionClassDefinitionType;
import com.ibm.cics.core.model.TransactionClassType;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.model.TransactionDumpType;
import com.ibm.cics.core.model.TypetermDefinitionType;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.core.model.URIMapType;
import com.ibm.cics.core.model.UnitOfWorkEnqueueType;
import com.ibm.cics.core.model.UnitOfWorkLinkType;
import com.ibm.cics.core.model.WMQConnectionDefinitionType;
import com.ibm.cics.core.model.WMQConnectionStatisticsType;
import com.ibm.cics.core.model.WMQConnectionType;
import com.ibm.cics.core.model.WMQInitiationQueueType;
import com.ibm.cics.core.model.WebServiceDefinitionType;
import com.ibm.cics.core.model.WebServiceType;
import com.ibm.cics.core.model.WorkloadAffinityType;
import com.ibm.cics.core.model.WorkloadRouterStatusType;
import com.ibm.cics.core.model.WorkloadRouterType;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.core.model.WorkloadTargetStatusType;
import com.ibm.cics.core.model.WorkloadTargetType;
import com.ibm.cics.core.model.WorkloadTransactionGroupType;
import com.ibm.cics.core.model.WorkloadTransactionType;
import com.ibm.cics.core.model.WorkloadType;
import com.ibm.cics.core.model.XMLTransformType;
import com.ibm.cics.core.model.ZosWorkLoadType;
import com.ibm.cics.explorer.tables.internal.LegacyTables;

/**
 * The suppression covers every string literal in the interface, so lines below without a NON-NLS
 * marker are treated the same as lines with one. Every field of an interface is implicitly public,
 * static and final, so the mix of "public static final" and "public final static" below changes
 * nothing.
 */
@SuppressWarnings("nls")
public interface PluginConstants {

	/**
	 * A literal constant, so its text is inlined into each class that reads it. A class compiled
	 * against an older value keeps that value until it is recompiled.
	 */
	public static final String COPYRIGHT = "Copyright IBM Corp. 2009, 2025."; //$NON-NLS-1$

	//Categories
	public static final String CICS_SM_CONNECTION_CATEGORY_ID = "com.ibm.cics.sm.connection";
	/**
	 * Category IDs are matched as exact text. A change here has to be repeated wherever the same
	 * category ID is written.
	 */
	public static final String CICS_SM_VIEW_CATEGORY = "com.ibm.cics.sm";
	public static final String CICS_SM_ADMINISTRATION_VIEW_CATEGORY = "com.ibm.cics.sm.administration";
	/**
	 * Each category is a separate literal; nothing in this interface checks whether two categories
	 * share a value.
	 */
	public static final String CICS_SM_VIEW_OTHER = "com.ibm.cics.sm.other";


	/**
	 * These two categories start with "com.ibm.cics.system" rather than the "com.ibm.cics.sm" used
	 * above. The prefix is part of the literal and is not built from any Java package name.
	 */
	public static final String CICS_SYSTEM_OPERATIONS_CATEGORY = "com.ibm.cics.system.operations";
	public static final String CICS_SYSTEM_ADMINISTRATION_CATEGORY = "com.ibm.cics.system.administration";
	
	//Views 
	public static final String CICSPLEX_VIEW_ID = "com.ibm.cics.core.ui.view.cicsplexes"; //$NON-NLS-1$
	/**
	 * The help key here is the view ID string itself, so changing CICSPLEX_VIEW_ID also changes
	 * what getHelpContextId receives. If this call or any later getHelpContextId or getInstance
	 * call throws, the interface fails to initialize with ExceptionInInitializerError, and later
	 * reads of any help field raise NoClassDefFoundError. Reads of the literal ID fields keep
	 * working because their text is inlined.
	 */
	public static final String CICSPLEX_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CICSPLEX_VIEW_ID);
	public static final String CMASEXPLORER_VIEW_ID = "com.ibm.cics.core.ui.view.cmasExplorer"; //$NON-NLS-1$
	/**
	 * Keyed on the view ID string, like the CICSplex view above, rather than on a model type.
	 */
	public static final String CMASEXPLORER_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CMASEXPLORER_VIEW_ID);
	public static final String GROUPS_VIEW_ID = "com.ibm.cics.core.ui.view.cicsPlexRepositories"; //$NON-NLS-1$
	/**
	 * This lookup uses the fixed key "groups" instead of GROUPS_VIEW_ID. The view ID can therefore
	 * change without affecting this help ID, and the reverse also holds.
	 */
	public static final String GROUPS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId("groups");
	public static final String REPOEXPLORER_VIEW_ID = "com.ibm.cics.core.ui.view.repositoryExplorer"; //$NON-NLS-1$
	/**
	 * Keyed on the view ID string, so the help ID follows any change to REPOEXPLORER_VIEW_ID.
	 */
	public static final String REPOEXPLORER_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(REPOEXPLORER_VIEW_ID);
	public static final String CLOUD_EXPLORER_VIEW_ID = "com.ibm.cics.core.ui.internal.cloud.explorer"; //$NON-NLS-1$
	/**
	 * As with the groups view, the key is the fixed literal "cloudexplorer", not the view ID. This
	 * view ID also uses its own "com.ibm.cics.core.ui.internal" prefix, so copy it exactly.
	 */
	public static final String CLOUD_EXPLORER_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId("cloudexplorer");
	public static final String REGIONS_VIEW_ID = "com.ibm.cics.core.ui.view.regions"; //$NON-NLS-1$
	/**
	 * Here the key is the object returned by RegionType.getInstance(). The help ID follows the
	 * resource type rather than the view text, so renaming REGIONS_VIEW_ID leaves this value
	 * unchanged. Evaluating this line also calls RegionType.getInstance() while the interface is
	 * being initialized.
	 */
	public static final String REGIONS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(RegionType.getInstance());
	public static final String FILES_VIEW_ID = "com.ibm.cics.core.ui.view.files"; //$NON-NLS-1$
	/**
	 * The string form of the lookup. getHelpContextId receives "com.ibm.cics.core.ui.view.files"
	 * exactly as written on the line above.
	 */
	public static final String FILES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(FILES_VIEW_ID);
	public static final String CONNECTIONS_VIEW_ID = "com.ibm.cics.core.ui.view.connections"; //$NON-NLS-1$
	/**
	 * Keyed on ConnectionType. The connection definitions view further down keys on
	 * ConnectionDefinitionType, so the two views pass different key objects.
	 */
	public static final String CONNECTIONS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(ConnectionType.getInstance());
	public static final String TDQUEUEDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.tdQueueDefinitions"; //$NON-NLS-1$
	/**
	 * A definition view and its installed-resource view (TDQUEUES_VIEW_ID next) each get their own
	 * help ID. This one passes the definition type, while the next passes its view ID string.
	 */
	public static final String TDQUEUEDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TDQueueDefinitionType.getInstance());
	public static final String TDQUEUES_VIEW_ID = "com.ibm.cics.core.ui.view.tdqueues"; //$NON-NLS-1$
	/**
	 * Keyed on the view ID string, unlike TDQUEUEDEFS just above, which passes
	 * TDQueueDefinitionType.
	 */
	public static final String TDQUEUES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TDQUEUES_VIEW_ID);
	public static final String TSQUEUES_VIEW_ID = "com.ibm.cics.core.ui.view.tsqueues"; //$NON-NLS-1$
	/**
	 * Local TS queues key on TSQueueType. The shared TS queue view at the end keys on
	 * CICSSharedTSQueueType, and the global statistics view keys on GlobalTSQueueStatisticsType,
	 * so each passes a different key object.
	 */
	public static final String TSQUEUES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TSQueueType.getInstance());
	public static final String TASKS_VIEW_ID = "com.ibm.cics.core.ui.view.tasks"; //$NON-NLS-1$
	/**
	 * Keyed on TaskType. Completed tasks and task associations further down use their own types,
	 * CompletedTaskType and TaskAssociationType.
	 */
	public static final String TASKS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TaskType.getInstance());
	public static final String TERMINALS_VIEW_ID = "com.ibm.cics.core.ui.view.terminals"; //$NON-NLS-1$
	public static final String TERMINALS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TerminalType.getInstance());
	public static final String TERMINALDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.terminalDefinitions"; //$NON-NLS-1$
	/**
	 * The terminal definitions view has an ID under "com.ibm.cics.sm.ui.views" while the terminals
	 * view just above uses "com.ibm.cics.core.ui.view", so the two do not share a prefix.
	 */
	public static final String TERMINALDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TerminalDefinitionType.getInstance());
	public static final String TRANSACTIONS_VIEW_ID = "com.ibm.cics.core.ui.view.transactions"; //$NON-NLS-1$
	/**
	 * Transactions pass their view ID string, while TRANSACTIONDEFS on the next pair passes
	 * TransactionDefinitionType. For a new view, choosing which form of getHelpContextId to call
	 * decides the key it sees.
	 */
	public static final String TRANSACTIONS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TRANSACTIONS_VIEW_ID);
	public static final String TRANSACTIONDEFS_VIEW_ID = "com.ibm.cics.core.ui.view.transactionDefinitions"; //$NON-NLS-1$
	public static final String TRANSACTIONDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TransactionDefinitionType.getInstance());
	public static final String EVENTS_VIEW_ID = "com.ibm.cics.core.ui.view.events"; //$NON-NLS-1$
	/**
	 * Keyed on EventType. Event bindings, event processing and capture specifications further down
	 * each pass their own type.
	 */
	public static final String EVENTS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(EventType.getInstance());
	/**
	 * From here many IDs use "com.ibm.cics.sm.ui.views", with plural "views", instead of
	 * "com.ibm.cics.core.ui.view". That difference is part of the literal, so IDs must be copied
	 * as written and not rebuilt from a pattern.
	 */
	public static final String PROGRAMDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.programDefinitions"; //$NON-NLS-1$
	public static final String PROGRAMDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(ProgramDefinitionType.getInstance());
	public static final String PROGRAMS_VIEW_ID = "com.ibm.cics.sm.ui.views.programs"; //$NON-NLS-1$
	public static final String PROGRAMS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(ProgramType.getInstance());
	public static final String FILEDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.fileDefinitions"; //$NON-NLS-1$
	public static final String FILEDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(FileDefinitionType.getInstance());
	/**
	 * The short constant name stands for the full "db2TransactionDefinitions" ID. Constant names
	 * and ID texts follow no single abbreviation scheme, so trace a view by its string value.
	 */
	public static final String DB2TRANDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.db2TransactionDefinitions"; //$NON-NLS-1$
	public static final String DB2TRANDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(DB2TransactionDefinitionType.getInstance());
	/**
	 * Keyed on DB2TransactionType. The definition view above passes DB2TransactionDefinitionType,
	 * so the two get separate help IDs.
	 */
	public static final String DB2TRAN_VIEW_ID = "com.ibm.cics.sm.ui.views.db2Transactions"; //$NON-NLS-1$
	public static final String DB2TRAN_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(DB2TransactionType.getInstance());
	public static final String PIPELINEDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.pipelineDefinitions"; //$NON-NLS-1$
	public static final String PIPELINEDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(PipelineDefinitionType.getInstance());
	public static final String PIPELINES_VIEW_ID = "com.ibm.cics.sm.ui.views.pipelines"; //$NON-NLS-1$
	public static final String PIPELINES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(PipelineType.getInstance());
	public static final String PROCESSTYPEDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.processTypeDefinitions"; //$NON-NLS-1$
	public static final String PROCESSTYPEDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(ProcessTypeDefinitionType.getInstance());
	public static final String PROCESSTYPES_VIEW_ID = "com.ibm.cics.sm.ui.views.processTypes"; //$NON-NLS-1$
	public static final String PROCESSTYPES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(ProcessTypeType.getInstance());
	public static final String DOCTEMPLATEDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.documentTemplateDefinitions"; //$NON-NLS-1$
	public static final String DOCTEMPLATEDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(DocumentTemplateDefinitionType.getInstance());
	public static final String DOCTEMPLATES_VIEW_ID = "com.ibm.cics.sm.ui.views.documentTemplates"; //$NON-NLS-1$
	public static final String DOCTEMPLATES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(DocumentTemplateType.getInstance());
	/**
	 * Keyed on RPLListType; the library data set names view below passes LibraryDSNameType.
	 */
	public static final String RPLLIST_VIEW_ID = "com.ibm.cics.sm.ui.views.rplList"; //$NON-NLS-1$
	public static final String RPLLIST_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(RPLListType.getInstance());
	public static final String LIBDSNAMES_VIEW_ID = "com.ibm.cics.sm.ui.views.libraryDSNames"; //$NON-NLS-1$
	public static final String LIBDSNAMES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(LibraryDSNameType.getInstance());
	public static final String TCPIPSERVICEDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.tcpipServiceDefinitions"; //$NON-NLS-1$
	public static final String TCPIPSERVICEDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TCPIPServiceDefinitionType.getInstance());
	/**
	 * This line has no NON-NLS marker. The interface-wide suppression still covers it, so it
	 * behaves like the marked lines.
	 */
	public static final String TCPIPSERVICES_VIEW_ID = "com.ibm.cics.sm.ui.views.tcpipServices";
	public static final String TCPIPSERVICES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TCPIPServiceType.getInstance());
	public static final String URIMAPDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.uriMapDefinitions"; //$NON-NLS-1$
	public static final String URIMAPDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(URIMapDefinitionType.getInstance());
	public static final String URIMAPS_VIEW_ID = "com.ibm.cics.sm.ui.views.uriMaps"; //$NON-NLS-1$
	public static final String URIMAPS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(URIMapType.getInstance());
	public static final String WEBSERVICESDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.webServiceDefinitions"; //$NON-NLS-1$
	public static final String WEBSERVICESDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WebServiceDefinitionType.getInstance());
	public static final String WEBSERVICES_VIEW_ID = "com.ibm.cics.sm.ui.views.webServices"; //$NON-NLS-1$
	public static final String WEBSERVICES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WebServiceType.getInstance());
	/**
	 * DB2 connections, DB2 entries and DB2 transactions each come as a definition view and an
	 * installed view, and every one of these six passes a distinct type.
	 */
	public static final String DB2CONNECTIONDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.db2ConnectionDefinitions"; //$NON-NLS-1$
	public static final String DB2CONNECTIONDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(DB2ConnectionDefinitionType.getInstance());
	public static final String DB2CONNECTIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.db2Connections"; //$NON-NLS-1$
	public static final String DB2CONNECTIONS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(DB2ConnectionType.getInstance());
	public static final String DB2ENTRYDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.db2EntryDefinitions"; //$NON-NLS-1$
	public static final String DB2ENTRYDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(DB2EntryDefinitionType.getInstance());
	public static final String DB2ENTRIES_VIEW_ID = "com.ibm.cics.sm.ui.views.db2Entries"; //$NON-NLS-1$
	public static final String DB2ENTRIES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(DB2EntryType.getInstance());
	public static final String TRANSACTIONCLASSDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.transactionClassDefinitions"; //$NON-NLS-1$
	public static final String TRANSACTIONCLASSDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TransactionClassDefinitionType.getInstance());
	public static final String TRANSACTIONCLASSES_VIEW_ID = "com.ibm.cics.sm.ui.views.transactionClasses"; //$NON-NLS-1$
	public static final String TRANSACTIONCLASSES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TransactionClassType.getInstance());
	/**
	 * In this pair the installed view comes before its definition view. The order of declaration
	 * only matters for the order in which the getInstance calls run during initialization.
	 */
	public static final String TSMODELS_VIEW_ID = "com.ibm.cics.sm.ui.views.tsModels"; //$NON-NLS-1$
	public static final String TSMODELS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TSModelType.getInstance());
	public static final String TSMODELDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.tsModelDefinitions"; //$NON-NLS-1$
	public static final String TSMODELDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TSModelDefinitionType.getInstance());
	public static final String CONNECTIONDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.connectionDefinitions"; //$NON-NLS-1$
	public static final String CONNECTIONDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(ConnectionDefinitionType.getInstance());
	public static final String LIBRARYDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.libraryDefinitions"; //$NON-NLS-1$
	public static final String LIBRARYDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(LibraryDefinitionType.getInstance());
	public static final String SESSIONDEFS_VIEW_ID = "com.ibm.cics.sm.ui.views.sessionDefinitions"; //$NON-NLS-1$
	public static final String SESSIONDEFS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(SessionDefinitionType.getInstance());
	public static final String JVMCLASSCACHES_VIEW_ID = "com.ibm.cics.sm.ui.views.jvmClassCaches"; //$NON-NLS-1$
	public static final String JVMCLASSCACHES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(JVMClassCacheType.getInstance());
	public static final String JVMPOOLS_VIEW_ID = "com.ibm.cics.sm.ui.views.jvmPools"; //$NON-NLS-1$
	public static final String JVMPOOLS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(JVMPoolType.getInstance());
	public static final String JVMPROFILES_VIEW_ID = "com.ibm.cics.sm.ui.views.jvmProfiles"; //$NON-NLS-1$
	public static final String JVMPROFILES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(JVMProfileType.getInstance());
	public static final String JVMSTATUS_VIEW_ID = "com.ibm.cics.sm.ui.views.jvmStatus"; //$NON-NLS-1$
	public static final String JVMSTATUS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(JVMStatusType.getInstance());
	/**
	 * The unit-of-work views key on UnitOfWorkEnqueueType and UnitOfWorkLinkType, a separate key
	 * object for each.
	 */
	public static final String UNITOFWORKENQUEUES_VIEW_ID = "com.ibm.cics.sm.ui.views.unitOfWorkEnqueues";
	public static final String UNITOFWORKENQUEUES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(UnitOfWorkEnqueueType.getInstance());
	public static final String UNITOFWORKLINKS_VIEW_ID = "com.ibm.cics.sm.ui.views.unitOfWorkLinks";
	public static final String UNITOFWORKLINKS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(UnitOfWorkLinkType.getInstance());
	public static final String COMPLETEDTASKS_VIEW_ID = "com.ibm.cics.sm.ui.views.completedTasks";
	public static final String COMPLETEDTASKS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CompletedTaskType.getInstance());
	/**
	 * CMAS details key on CMASDetailsType, while the CMAS explorer view above keys on its view ID
	 * string.
	 */
	public static final String CMAS_DETAILS_VIEW_ID = "com.ibm.cics.sm.ui.views.cmasDetails";
	public static final String CMAS_DETAILS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CMASDetailsType.getInstance());
	/**
	 * The constant name says IPCONN, but the ID text is "ipicConnections" and the key is
	 * IPICConnectionType. IPICCONDEF below is its definition counterpart.
	 */
	public static final String IPCONN_VIEW_ID = "com.ibm.cics.sm.ui.views.ipicConnections";
	public static final String IPCONN_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(IPICConnectionType.getInstance());
	/**
	 * The constant name says REQID, while the ID text and key type refer to interval control
	 * requests.
	 */
	public static final String REQID_VIEW_ID = "com.ibm.cics.sm.ui.views.intervalControlRequests";
	public static final String REQID_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(IntervalControlRequestType.getInstance());
	/**
	 * CORBA server definitions are paired with the CORBA servers view much further down, which
	 * passes CorbaServerType.
	 */
	public static final String CORBASERVERDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.corbaServerDefinitions";
	public static final String CORBASERVERDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CorbaServerDefinitionType.getInstance());
	public static final String DEPLOYEDJARDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.deployedJARFileDefinitions";
	/**
	 * Written "public final static"; the modifiers mean the same as on the other lines.
	 */
	public final static String DEPLOYEDJARDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(DeployedJARFileDefinitionType.getInstance());
	public static final String IPICCONDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.ipicConnectionDefinitions";
	public static final String IPICCONDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(IPICConnectionDefinitionType.getInstance());
	/**
	 * The journal model definition, journal model, journal name and stream name views each pass
	 * their own type.
	 */
	public static final String JOURNALMODELDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.journalModelDefinitions";
	public static final String JOURNALMODELDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(JournalModelDefinitionType.getInstance());
	public static final String JOURNALMODELS_VIEW_ID = "com.ibm.cics.sm.ui.views.journalModels";
	public static final String JOURNALMODELS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(JournalModelType.getInstance());
	public static final String JOURNALNAMES_VIEW_ID = "com.ibm.cics.sm.ui.views.journalNames";
	public static final String JOURNALNAMES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(JournalNameType.getInstance());
	public static final String STREAMNAMES_VIEW_ID = "com.ibm.cics.sm.ui.views.streamNames";
	public static final String STREAMNAMES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(StreamNameType.getInstance());
	/**
	 * The definition-only views from here down to the partition set definitions have no
	 * installed-resource view declared in this interface.
	 */
	public static final String ENQUEUEMODELDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.enqueueModelDefinitions";
	public static final String ENQUEUEMODELDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(EnqueueModelDefinitionType.getInstance());
	public static final String LSRPOOLDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.lsrPoolDefinitions";
	public static final String LSRPOOLDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(LSRPoolDefinitionType.getInstance());
	public static final String MAPSETDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.mapSetDefinitions";
	public static final String MAPSETDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(MapSetDefinitionType.getInstance());
	public static final String REQUESTMODELDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.requestModelDefinitions";
	public static final String REQUESTMODELDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(RequestModelDefinitionType.getInstance());
	public static final String TYPETERMDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.typetermDefinitions";
	public static final String TYPETERMDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TypetermDefinitionType.getInstance());
	public static final String PROFILEDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.profileDefinitions";
	public final static String PROFILEDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(ProfileDefinitionType.getInstance());
	public static final String PARTNERDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.partnerDefinitions";
	public static final String PARTNERDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(PartnerDefinitionType.getInstance());
	public static final String PARTITIONSETDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.partitionSetDefinitions";
	public static final String PARTITIONSETDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(PartitionSetDefinitionType.getInstance());
	/**
	 * The four WMQ views (definitions, connections, initiation queues, connection statistics) each
	 * pass a separate type, so they get four separate help keys.
	 */
	public static final String WMQCONNECTIONDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.wmqConnectionDefinitions";
	public static final String WMQCONNECTIONDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WMQConnectionDefinitionType.getInstance());
	public static final String WMQCONNECTION_VIEW_ID = "com.ibm.cics.sm.ui.views.wmqConnections";
	public static final String WMQCONNECTION_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WMQConnectionType.getInstance());
	public static final String WMQINITIATIONQUEUE_VIEW_ID = "com.ibm.cics.sm.ui.views.wmqInitiationQueues";
	public static final String WMQINITIATIONQUEUE_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WMQInitiationQueueType.getInstance());
	public static final String WMQCONNECTIONSTATISTICS_VIEW_ID = "com.ibm.cics.sm.ui.views.wmqConnectionStatistics";
	public static final String WMQCONNECTIONSTATISTICS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WMQConnectionStatisticsType.getInstance());
	/**
	 * Bundles key on BundleType, bundle definitions on BundleDefinitionType, and bundle parts
	 * further down on BundlePartType.
	 */
	public static final String BUNDLE_VIEW_ID = "com.ibm.cics.sm.ui.views.bundles";
	public static final String BUNDLE_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(BundleType.getInstance());
	public static final String BUNDDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.bundleDefinitions";
	public static final String BUNDDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(BundleDefinitionType.getInstance());
	/**
	 * This ID uses the "com.ibm.cics.core.ui.view" prefix even though it sits among "sm.ui.views"
	 * entries.
	 */
	public static final String EVENTBINDINGS_VIEW_ID = "com.ibm.cics.core.ui.view.eventbindings";
	public static final String EVENTBINDINGS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(EventBindingType.getInstance());
	/**
	 * The literal ends in "dbctlsss" and must be written exactly that way wherever the view is
	 * referred to.
	 */
	public static final String DBCTLSS_VIEW_ID = "com.ibm.cics.sm.ui.views.dbctlsss";
	public static final String DBCTLSS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(DBCTLSubsystemType.getInstance());
	public static final String CICSSTOR_VIEW_ID = "com.ibm.cics.sm.ui.views.cicsstors";
	/**
	 * This view's help comes from GlobalDynamicStorageAreaType. DYNAMIC_STORAGE_AREAS_VIEW further
	 * down passes DynamicStorageAreaType, so the two views use different key objects.
	 */
	public final static String CICSSTOR_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(GlobalDynamicStorageAreaType.getInstance());
	/**
	 * Atom services and atom service definitions pass AtomServiceType and
	 * AtomServiceDefinitionType respectively.
	 */
	public static final String ATOMSERV_VIEW_ID = "com.ibm.cics.sm.ui.views.atomServices";
	public final static String ATOMSERV_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(AtomServiceType.getInstance());
	public static final String ATOMDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.atomServiceDefinitions";
	public final static String ATOMDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(AtomServiceDefinitionType.getInstance());
	public static final String BUNDPART_VIEW_ID = "com.ibm.cics.sm.ui.views.bundleParts";
	public static final String BUNDPART_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(BundlePartType.getInstance());
	/**
	 * The constant name says EVNTGBL, but the ID text is "eventProcessing" and the key is
	 * EventProcessingType.
	 */
	public static final String EVNTGBL_VIEW_ID = "com.ibm.cics.sm.ui.views.eventProcessing";
	public static final String EVNTGBL_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(EventProcessingType.getInstance());
	/**
	 * The four E4 entries (resource groups, resource descriptions, CSD groups, CSD lists) pass
	 * their own view ID strings to getHelpContextId rather than a model type, so renaming one
	 * changes its help key.
	 */
	public static final String RESGROUP_E4_VIEW_ID = "com.ibm.cics.sm.ui.views.basResourceGroupDefinitions";
	public static final String RESGROUP_E4_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(RESGROUP_E4_VIEW_ID);
	public static final String RESDESC_E4_VIEW_ID = "com.ibm.cics.sm.ui.views.basResourceDescriptionDefinitions";
	public static final String RESDESC_E4_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(RESDESC_E4_VIEW_ID);
	public static final String CSDGROUP_E4_VIEW_ID = "com.ibm.cics.sm.ui.views.csdGroupDefinitions";
	public static final String CSDGROUP_E4_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CSDGROUP_E4_VIEW_ID);
	public static final String CSDLIST_E4_VIEW_ID = "com.ibm.cics.sm.ui.views.csdListDefinitions";
	public static final String CSDLIST_E4_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CSDLIST_E4_VIEW_ID);
	public static final String XMLTRANS_VIEW_ID = "com.ibm.cics.sm.ui.views.xmlTransforms"; //$NON-NLS-1$
	/**
	 * Keyed on XMLTransformType.
	 */
	public static final String XMLTRANS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(XMLTransformType.getInstance());
	/**
	 * JVM servers and JVM server definitions pass JVMServerType and JVMServerDefinitionType. The
	 * JVM class cache, pool, profile and status views above each use their own type.
	 */
	public static final String JVMSERV_VIEW_ID = "com.ibm.cics.sm.ui.views.jvmServers"; //$NON-NLS-1$
	public static final String JVMSERV_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(JVMServerType.getInstance());
	public static final String JVMSVDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.jvmServerDefinitions"; //$NON-NLS-1$
	public static final String JVMSVDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(JVMServerDefinitionType.getInstance());
	/**
	 * Libraries key on LibraryType, library definitions on LibraryDefinitionType, and library data
	 * set names on LibraryDSNameType, so there are three separate keys.
	 */
	public static final String LIBRARY_VIEW_ID = "com.ibm.cics.sm.ui.views.libraries"; //$NON-NLS-1$
	public static final String LIBRARY_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(LibraryType.getInstance());
	/**
	 * The constant name says EVCSPEC, while the ID text and key refer to capture specifications.
	 */
	public static final String EVCSPEC_VIEW_ID = "com.ibm.cics.sm.ui.views.captureSpecifications"; //$NON-NLS-1$
	public static final String EVCSPEC_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CaptureSpecificationType.getInstance());	
	/**
	 * This ID uses "com.ibm.cics.core.ui.views", with plural "views" under core.ui, a third prefix
	 * form. Copy it exactly.
	 */
	public static final String TASKASSC_VIEW_ID = "com.ibm.cics.core.ui.views.taskAssociations";
	public static final String TASKASSC_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TaskAssociationType.getInstance());
	public static final String CORBA_SERVERS_VIEW_ID = "com.ibm.cics.sm.ui.views.corbaServers";
	public static final String CORBA_SERVERS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CorbaServerType.getInstance());
	/**
	 * A different view from CICSPLEX_VIEW_ID near the top: the ID text differs, and this one keys
	 * on CICSplexType instead of on its own string.
	 */
	public static final String CICSPLEXES_VIEW_ID = "com.ibm.cics.sm.ui.views.cicsplexesView"; //$NON-NLS-1$
	public final static String CICSPLEXES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CICSplexType.getInstance());
	/**
	 * The region, CICSplex, region group and CMAS link definition views each pass their definition
	 * type. CMAS links just below pass CMASToCMASLinkType.
	 */
	public final static String REGION_DEFINITIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.regionDefinitions"; //$NON-NLS-1$
	public final static String REGION_DEFINITIONS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CICSRegionDefinitionType.getInstance());
	public final static String CICSPLEX_DEFINITIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.cicsplexDefinitions"; //$NON-NLS-1$
	public final static String CICSPLEX_DEFINITIONS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CICSplexDefinitionType.getInstance());
	public final static String REGION_GROUP_DEFINITIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.regionGroupDefinitions"; //$NON-NLS-1$
	public final static String REGION_GROUP_DEFINITIONS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CICSRegionGroupDefinitionType.getInstance());
	public final static String CMAS_TO_CMAS_LINK_DEFINITIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.cmasToCmasLinkDefinitions"; //$NON-NLS-1$
	public final static String CMAS_TO_CMAS_LINK_DEFINITIONS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CMASToCMASLinkDefinitionType.getInstance());
	public final static String CMAS_TO_CMAS_LINKS_VIEW_ID = "com.ibm.cics.sm.ui.views.cmasToCmasLinks"; //$NON-NLS-1$
	public final static String CMAS_TO_CMAS_LINKS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CMASToCMASLinkType.getInstance());
	/**
	 * EP adapters and EP adapter sets pass EPAdapterType and EPAdapterSetType.
	 */
	public final static String EP_ADAPTERS_VIEW_ID = "com.ibm.cics.sm.ui.views.epAdapters"; //$NON-NLS-1$
	public final static String EP_ADAPTERS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(EPAdapterType.getInstance());
	public final static String EPADSET_VIEW_ID = "com.ibm.cics.sm.ui.views.epAdapterSets"; //$NON-NLS-1$
	public final static String EPADSET_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(EPAdapterSetType.getInstance());
	/**
	 * The ID constant is named NODJSAP and its help constant NODEJSAP. They still form one pair,
	 * and callers must use each name exactly as written.
	 */
	public final static String NODJSAP_VIEW_ID = "com.ibm.cics.sm.ui.views.nodejsApplication"; //$NON-NLS-1$
	public final static String NODEJSAP_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(NodejsApplicationType.getInstance());
	/**
	 * OSGi bundles and OSGi services each pass their own type.
	 */
	public final static String OSGIBUND_VIEW_ID = "com.ibm.cics.sm.ui.views.osgiBundles"; //$NON-NLS-1$
	public final static String OSGIBUND_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(OSGiBundleType.getInstance());
	public final static String OSGISERV_VIEW_ID = "com.ibm.cics.sm.ui.views.osgiServices"; //$NON-NLS-1$
	public final static String OSGISERV_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(OSGiServiceType.getInstance());
	/**
	 * The ID text is "wlmActiveWorkloads" but the key is WorkloadType. ACTIVE_WORKLOAD_DEFINITIONS
	 * further down passes ActiveWorkloadDefinitionType, so the two are easy to mix up by name
	 * while keying on different objects.
	 */
	public final static String WORKLOADS_VIEW_ID = "com.ibm.cics.sm.ui.views.wlmActiveWorkloads"; //$NON-NLS-1$
	public final static String WORKLOADS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WorkloadType.getInstance());
	public final static String WORKLOAD_ROUTERS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadRouters"; //$NON-NLS-1$
	public final static String WORKLOAD_ROUTERS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WorkloadRouterType.getInstance());
	/**
	 * The workload router, affinity, target, transaction group, transaction and specification
	 * views each pass a distinct workload type, so each has its own help key.
	 */
	public static final String WORKLOAD_ROUTER_STATUS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadRouterStatus";
	public static final String WORKLOAD_ROUTER_STATUS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WorkloadRouterStatusType.getInstance());
	public static final String WORKLOAD_AFFINITIES_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadAffinities";
	public static final String WORKLOAD_AFFINITIES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WorkloadAffinityType.getInstance());
	public static final String WORKLOAD_TARGETS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadTargets";
	public static final String WORKLOAD_TARGETS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WorkloadTargetType.getInstance());
	public static final String WORKLOAD_TARGET_STATUS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadTargetStatus";
	public static final String WORKLOAD_TARGET_STATUS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WorkloadTargetStatusType.getInstance());
	public static final String WORKLOAD_TRANSACTION_GROUPS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadTransactionGroups";
	public static final String WORKLOAD_TRANSACTION_GROUPS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WorkloadTransactionGroupType.getInstance());
	public static final String WORKLOAD_TRANSACTIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadTransactions";
	public static final String WORKLOAD_TRANSACTIONS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WorkloadTransactionType.getInstance());
	public static final String ACTIVE_WORKLOAD_DEFINITIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.activeWorkloadDefinitions";
	public static final String ACTIVE_WORKLOAD_DEFINITIONS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(ActiveWorkloadDefinitionType.getInstance());
	public static final String WORKLOAD_SPECIFICATIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadSpecifications";
	public static final String WORKLOAD_SPECIFICATIONS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(WorkloadSpecificationType.getInstance());
	/**
	 * The ID is written "public final static" and its help field "public static final" in this
	 * pair; both are identical interface constants.
	 */
	public final static String GLOBAL_TS_QUEUE_STATISTICS_VIEW_ID = "com.ibm.cics.sm.ui.views.globalTsQueueStatistics";
	public static final String GLOBAL_TS_QUEUE_STATISTICS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(GlobalTSQueueStatisticsType.getInstance());
	public final static String DYNAMIC_STORAGE_AREAS_VIEW_ID = "com.ibm.cics.sm.ui.views.dynamicStorageAreas";
	public final static String DYNAMIC_STORAGE_AREAS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(DynamicStorageAreaType.getInstance());
	/**
	 * Managed regions key on ManagedRegionType, separate from the regions view near the top, which
	 * passes RegionType.
	 */
	public final static String MANAGED_REGIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.managedRegions"; //$NON-NLS-1$
	public final static String MANAGED_REGIONS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(ManagedRegionType.getInstance());
	/**
	 * Back to the "com.ibm.cics.core.ui.view" prefix. The key is DataTableType.
	 */
	public final static String DATA_TABLE_VIEW_ID = "com.ibm.cics.core.ui.view.datatables"; //$NON-NLS-1$
	public final static String DATA_TABLE_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(DataTableType.getInstance());
	/**
	 * The ID text says "dsnames", but the key object is PhysicalDataSetType.
	 */
	public final static String DSNAME_VIEW_ID = "com.ibm.cics.core.ui.view.dsnames";
	public final static String DSNAME_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(PhysicalDataSetType.getInstance());
	/**
	 * Applications, application definitions, platforms and platform definitions each pass their
	 * own type.
	 */
	public final static String APPLCTN_VIEW_ID = "com.ibm.cics.sm.ui.views.applications";
	public final static String APPLCTN_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(ApplicationType.getInstance());
	public final static String APPLDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.applicationDefinitions";
	public final static String APPLDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(ApplicationDefinitionType.getInstance());
	public final static String PLATFORM_VIEW_ID = "com.ibm.cics.sm.ui.views.platforms";
	public final static String PLATFORM_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(PlatformType.getInstance());
	public final static String PLATDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.platformDefinitions";
	public final static String PLATDEF_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(PlatformDefinitionType.getInstance());
	/**
	 * The constant name says MGMTPART, and the key is ManagementPartType.
	 */
	public final static String MGMTPART_VIEW_ID = "com.ibm.cics.sm.ui.views.managementParts";
	public final static String MGMTPART_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(ManagementPartType.getInstance());
	/**
	 * Keyed on ZosWorkLoadType, separate from the workload views above.
	 */
	public final static String ZOS_WORKLOAD_VIEW_ID = "com.ibm.cics.core.ui.view.zosworkload";
	public final static String ZOS_WORKLOAD_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(ZosWorkLoadType.getInstance());
	/**
	 * Task-related and global user exits pass TaskRelatedUserExitType and GlobalUserExitType, so
	 * they get separate help keys.
	 */
	public static final String TASK_RELATED_USER_EXITS_VIEW_ID = "com.ibm.cics.sm.ui.views.taskRelatedUserExits";
	public static final String TASK_RELATED_USER_EXITS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TaskRelatedUserExitType.getInstance());
	public static final String GLOBAL_USER_EXITS_VIEW_ID = "com.ibm.cics.sm.ui.views.globalUserExits";
	public static final String GLOBAL_USER_EXITS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(GlobalUserExitType.getInstance());
	/**
	 * System dumps and transaction dumps pass SystemDumpType and TransactionDumpType.
	 */
	public static final String SYSTEM_DUMPS_VIEW_ID = "com.ibm.cics.sm.ui.views.systemDumps";
	public static final String SYSTEM_DUMPS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(SystemDumpType.getInstance());
	public static final String TRANSACTION_DUMPS_VIEW_ID = "com.ibm.cics.sm.ui.views.transactionDumps";
	public static final String TRANSACTION_DUMPS_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(TransactionDumpType.getInstance());
	public static final String SHARED_TSQUEUES_VIEW_ID = "com.ibm.cics.sm.ui.views.sharedTsqueues"; //$NON-NLS-1$
	/**
	 * This is the last help initializer, so interface initialization finishes only after this
	 * getInstance and getHelpContextId call returns. Every help field above is assigned by then.
	 */
	public static final String SHARED_TSQUEUES_VIEW_HELP_CTX_ID = LegacyTables.getHelpContextId(CICSSharedTSQueueType.getInstance());
}
