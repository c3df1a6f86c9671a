/* Stand-in: finds the types of the model by resource table name. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSType;

import java.util.HashMap;
import java.util.Map;

public final class CICSTypesRegistry {

	private static final Map<String, ICICSType<?>> TYPES = new HashMap<String, ICICSType<?>>();

	static {
		for (ICICSType<?> type : new ICICSType<?>[] {
				ActiveWorkloadDefinitionType.getInstance(), ApplicationDefinitionType.getInstance(),
				ApplicationType.getInstance(), AtomServiceDefinitionType.getInstance(), AtomServiceType.getInstance(),
				BundleDefinitionType.getInstance(), BundlePartType.getInstance(), BundleType.getInstance(),
				CICSRegionDefinitionType.getInstance(), CICSRegionGroupDefinitionType.getInstance(),
				CICSSharedTSQueueType.getInstance(), CICSplexDefinitionType.getInstance(), CICSplexType.getInstance(),
				CMASDetailsType.getInstance(), CMASListType.getInstance(), CMASToCMASLinkDefinitionType.getInstance(),
				CMASToCMASLinkType.getInstance(), CSDGroupDefinitionType.getInstance(), CSDListDefinitionType.getInstance(),
				CaptureSpecificationType.getInstance(), CompletedTaskType.getInstance(),
				ConnectionDefinitionType.getInstance(), ConnectionType.getInstance(),
				CorbaServerDefinitionType.getInstance(), CorbaServerType.getInstance(),
				DB2ConnectionDefinitionType.getInstance(), DB2ConnectionType.getInstance(),
				DB2EntryDefinitionType.getInstance(), DB2EntryType.getInstance(), DB2TransactionDefinitionType.getInstance(),
				DB2TransactionType.getInstance(), DBCTLSubsystemType.getInstance(), DataTableType.getInstance(),
				DeployedJARFileDefinitionType.getInstance(), DocumentTemplateDefinitionType.getInstance(),
				DocumentTemplateType.getInstance(), DynamicStorageAreaType.getInstance(), EPAdapterSetType.getInstance(),
				EPAdapterType.getInstance(), EnqueueModelDefinitionType.getInstance(), EventBindingType.getInstance(),
				EventProcessingType.getInstance(), EventType.getInstance(), ExtrapartitionTDQueueType.getInstance(),
				FileDefinitionType.getInstance(), GlobalDynamicStorageAreaType.getInstance(),
				GlobalTSQueueStatisticsType.getInstance(), GlobalUserExitType.getInstance(),
				IPICConnectionDefinitionType.getInstance(), IPICConnectionType.getInstance(),
				IndirectTDQueueType.getInstance(), IntervalControlRequestType.getInstance(),
				IntrapartitionTDQueueType.getInstance(), JVMClassCacheType.getInstance(), JVMPoolType.getInstance(),
				JVMProfileType.getInstance(), JVMServerDefinitionType.getInstance(), JVMServerType.getInstance(),
				JVMStatusType.getInstance(), JournalModelDefinitionType.getInstance(), JournalModelType.getInstance(),
				JournalNameType.getInstance(), LSRPoolDefinitionType.getInstance(), LibraryDSNameType.getInstance(),
				LibraryDefinitionType.getInstance(), LibraryType.getInstance(), LocalFileType.getInstance(),
				LocalTransactionType.getInstance(), ManagedRegionStatusType.getInstance(), ManagedRegionType.getInstance(),
				ManagementPartType.getInstance(), MapSetDefinitionType.getInstance(), NodejsApplicationType.getInstance(),
				OSGiBundleType.getInstance(), OSGiServiceType.getInstance(), PartitionSetDefinitionType.getInstance(),
				PartnerDefinitionType.getInstance(), PhysicalDataSetType.getInstance(), PipelineDefinitionType.getInstance(),
				PipelineType.getInstance(), PlatformDefinitionType.getInstance(), PlatformType.getInstance(),
				ProcessTypeDefinitionType.getInstance(), ProcessTypeType.getInstance(), ProfileDefinitionType.getInstance(),
				ProgramDefinitionType.getInstance(), ProgramType.getInstance(), RPLListType.getInstance(),
				RegionType.getInstance(), RemoteFileType.getInstance(), RemoteTDQueueType.getInstance(),
				RemoteTransactionType.getInstance(), RequestModelDefinitionType.getInstance(),
				ResourceDescriptionDefinitionType.getInstance(), ResourceGroupDefinitionType.getInstance(),
				SessionDefinitionType.getInstance(), StreamNameType.getInstance(), SystemGroupGroupEntryType.getInstance(),
				SystemGroupSystemEntryType.getInstance(), SystemDumpType.getInstance(),
				TCPIPServiceDefinitionType.getInstance(), TCPIPServiceType.getInstance(),
				TDQueueDefinitionType.getInstance(), TSModelDefinitionType.getInstance(), TSModelType.getInstance(),
				TSQueueType.getInstance(), TaskAssociationType.getInstance(), TaskRelatedUserExitType.getInstance(),
				TaskType.getInstance(), TerminalDefinitionType.getInstance(), TerminalType.getInstance(),
				TransactionClassDefinitionType.getInstance(), TransactionClassType.getInstance(),
				TransactionDefinitionType.getInstance(), TransactionDumpType.getInstance(), TransactionGroupDefinitionType.getInstance(),
				TypetermDefinitionType.getInstance(), URIMapDefinitionType.getInstance(), URIMapType.getInstance(),
				UnitOfWorkEnqueueType.getInstance(), UnitOfWorkLinkType.getInstance(),
				WMQConnectionDefinitionType.getInstance(), WMQConnectionStatisticsType.getInstance(),
				WMQConnectionType.getInstance(), WMQInitiationQueueType.getInstance(),
				WebServiceDefinitionType.getInstance(), WebServiceType.getInstance(), WorkloadAffinityType.getInstance(),
				WorkloadRouterStatusType.getInstance(), WorkloadRouterType.getInstance(),
				WorkloadSpecificationType.getInstance(), WorkloadTargetStatusType.getInstance(),
				WorkloadTargetType.getInstance(), WorkloadTransactionGroupType.getInstance(),
				WorkloadTransactionType.getInstance(), WorkloadType.getInstance(), XMLTransformType.getInstance(),
				ZosWorkLoadType.getInstance(),
		}) {
			TYPES.put(type.getResourceTableName(), type);
		}
	}

	private CICSTypesRegistry() {
	}

	/** @return the type with this resource table name, or null */
	public static ICICSType<?> findForResourceTableName(String resourceTableName) {
		return TYPES.get(resourceTableName);
	}
}
