/*
 * Builds the children of an application's Operations node. For each of four entry-point resource
 * kinds (program, URI map, local transaction, remote transaction), it first resolves the
 * application's platform name from its platform definition. It then queries resources of that kind
 * twice, once through a filtered context and once through an application context, and wraps each
 * resource as an operation. Only the first operation of each name is kept, and the list is sorted
 * by name. A connection failure during platform resolution replaces all children with one error
 * wrapper. Equality and hashing depend only on the application.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.LocalTransactionType;
import com.ibm.cics.core.model.OperationTypesWrapper;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.model.RemoteTransactionType;
import com.ibm.cics.core.model.URIMapType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.ApplicationContext;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;

/**
 * Workbench adapter for the user's application operations.
 * <p>
 * This is not an {@link ICPSMOperationsContainer} but just holds application operations for the aggregate
 * application. 
 */
@SuppressWarnings("restriction")
public class ApplicationOperationsNodeDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	private static Debug DEBUG = new Debug(ApplicationOperationsNodeDeferredWorkbenchAdapter.class);

	/**
	 * The application whose operations are listed. It is passed into every operation wrapper and
	 * is the only input to equals and hashCode.
	 */
	private final IApplication application;

	/**
	 * Each constant pairs a resource type with the five attributes that tie one of its resources
	 * to a platform and an application version, so getResourceForApplication can build the same
	 * filter for any of the four kinds.
	 */
	public enum SupportEntryPointResourceType {
		PROGRAM(ProgramType.PLATFORM_NAME, ProgramType.APPLICATION_NAME, ProgramType.MAJOR_VERSION,
				ProgramType.MINOR_VERSION, ProgramType.MICRO_VERSION, ProgramType.getInstance()),
		URIMAP(URIMapType.PLATFORM_NAME, URIMapType.APPLICATION_NAME, URIMapType.MAJOR_VERSION,
				URIMapType.MINOR_VERSION, URIMapType.MICRO_VERSION, URIMapType.getInstance()),
		LOCTRAN(LocalTransactionType.PLATFORM_NAME, LocalTransactionType.APPLICATION_NAME,
				LocalTransactionType.MAJOR_VERSION, LocalTransactionType.MINOR_VERSION,
				LocalTransactionType.MICRO_VERSION, LocalTransactionType.getInstance()),
		REMTRAN(RemoteTransactionType.PLATFORM_NAME, RemoteTransactionType.APPLICATION_NAME,
				RemoteTransactionType.MAJOR_VERSION, RemoteTransactionType.MINOR_VERSION,
				RemoteTransactionType.MICRO_VERSION, RemoteTransactionType.getInstance());

		private ICICSAttribute<String> platformName;
		private ICICSAttribute<String> applicationName;
		private ICICSAttribute<Long> majorVersion;
		private ICICSAttribute<Long> minorVersion;
		private ICICSAttribute<Long> microVersion;
		private ICICSType<?> type;

		SupportEntryPointResourceType(ICICSAttribute<String> platformName, ICICSAttribute<String> applicationName,
				ICICSAttribute<Long> majorVersion, ICICSAttribute<Long> minorVersion,
				ICICSAttribute<Long> microVersion, ICICSType<?> type) {
			this.platformName = platformName;
			this.applicationName = applicationName;
			this.majorVersion = majorVersion;
			this.minorVersion = minorVersion;
			this.microVersion = microVersion;
			this.type = type;
		}

		public ICICSAttribute<String> getPlatformName() {
			return platformName;
		}

		public ICICSAttribute<String> getApplicationName() {
			return applicationName;
		}

		public ICICSAttribute<Long> getMajorVersion() {
			return majorVersion;
		}

		public ICICSAttribute<Long> getMinorVersion() {
			return minorVersion;
		}

		public ICICSAttribute<Long> getMicroVersion() {
			return microVersion;
		}

		public ICICSType<?> getType() {
			return type;
		}
	};

	/**
	 * Constructor.
	 *
	 * @param aCloudInput
	 */
	public ApplicationOperationsNodeDeferredWorkbenchAdapter(CloudInput aCloudInput, IApplication application) {
		super(aCloudInput);
		this.application = application;
	}

	/**
	 * The node reports no parent.
	 */
	public Object getParent(Object o) {
		return null;
	}

	@Override
	public String getLabel(Object o) {

		DEBUG.enter("getLabel", this, o);

		String result = CloudMessages.ApplicationOperationsNodeDeferredWorkbenchAdapter_operationsLabel;

		DEBUG.exit("getLabel", result);
		return result;
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {

		DEBUG.enter("getImageDescriptor", this, object);

		ImageDescriptor result = UIPlugin.IMGD_OPERATION_GROUP;

		DEBUG.exit("getImageDescriptor", result);
		return result;
	}

	@Override
	public boolean isContainer() {
		// Always reported as a container, so the tree can offer expansion before the deferred
		// fetch has run.
		return true;
	}

	/**
	 * A null rule puts no scheduling constraint on the fetch job.
	 */
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@Override
	public String getDecorateText(IDecorationContext context) {
		return ""; //$NON-NLS-1$
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {

		DEBUG.enter("getDataChildren", this, inputElement);

		Object[] results;
		try {

			List<OperationTypesWrapper> operations = new ArrayList<OperationTypesWrapper>();

			// The order of these calls decides which duplicate survives. If a program and a URI
			// map yield the same operation name, the program's wrapper is kept because it is added
			// first. The later sort does not change that choice.
			addOperation(operations, SupportEntryPointResourceType.PROGRAM);
			addOperation(operations, SupportEntryPointResourceType.URIMAP);
			addOperation(operations, SupportEntryPointResourceType.LOCTRAN);
			addOperation(operations, SupportEntryPointResourceType.REMTRAN);

			// Sort the operations, so they are in alphabetical order
			Collections.sort(operations, new Comparator<OperationTypesWrapper>() {
				@Override
				public int compare(OperationTypesWrapper wrapper1, OperationTypesWrapper wrapper2) {
					// String.compareTo is case-sensitive and compares character codes, so "Zeta"
					// sorts before "alpha".
					return wrapper1.getOperationName().compareTo(wrapper2.getOperationName());
				}
			});

			// The sorted wrappers become the tree children.
			results = operations.toArray();
		} catch (SystemManagerConnectionException e) {
			// Any operations gathered before the failure are discarded, and the node shows only
			// this error child.
			results = new Object[] { new ErrorWrapper(e) };
		}

		DEBUG.exit("getDataChildren", results);
		return results;

	}

	/**
	 * Fetches all resources of one kind and merges them into the shared list. The cast assumes
	 * every returned object is an ICICSResource.
	 */
	private void addOperation(List<OperationTypesWrapper> operations, SupportEntryPointResourceType resourceType)
			throws SystemManagerConnectionException {
		List<ICICSObject> resourceForBundlePart = getResourceForApplication(resourceType);

		// Place bundle resources into the list of operations
		for (ICICSObject resource : resourceForBundlePart) {

			// For each resource add it to the list of resources if it doesn't already
			// exist
			addUniqueOperation(operations, (ICICSResource) resource);
		}
	}

	/*
	 * Checks whether the cause of this exception is a SystemManagerConnectionException
	 * with the invalid parameter reason and response codes. Returns false otherwise.
	 */
	private boolean isInvalidParmException(CICSSystemManagerException e) {
		// These fixed codes are compared with the reason and response of the exception's cause.
		int reason = 1315;
		int response = 1028;
		Throwable cause = e.getCause();
		if (cause instanceof SystemManagerConnectionException) {
			SystemManagerConnectionException smce = ((SystemManagerConnectionException) cause);
			// Both codes must match. A null cause, a cause of another type, or a match on only one
			// code gives false.
			if (reason == smce.getReason() && response == smce.getResponse()) {
				return true;
			}
		}
		return false;
	}

	/*
	 * This method gets the resources of the given type (program, urimap, loctran, remtran)
	 * for the application, queried by a filtered context and by an application context, and
	 * returns them in a list. If no platform is found it returns an empty list; failures of
	 * either query are logged and that query's results are left out.
	 */
	private List<ICICSObject> getResourceForApplication(SupportEntryPointResourceType resourceType)
			throws SystemManagerConnectionException {

		DEBUG.enter("getResourceForApplication", this);

		// The platform is looked up again on every call, so a single getDataChildren performs four
		// platform lookups. A connection failure here propagates to getDataChildren.
		String platformName = getPlatformNameFromPlatdef(application.getPlatformDefinitionName());

		// An empty name means no platform matched, so neither resource query runs.
		if (platformName.isEmpty()) {
			return Collections.emptyList();
		}

		// The filter begins with the platform attribute and gains four more values below:
		// application name and major, minor and micro version.
		FilteredContext filteredContext = getFilteredContextForAttribute(getContext(), resourceType.getPlatformName(),
				platformName);
		filteredContext.setAttributeValue(resourceType.getApplicationName(), application.getName());
		filteredContext.setAttributeValue(resourceType.getMajorVersion(), application.getMajorVersion());
		filteredContext.setAttributeValue(resourceType.getMinorVersion(), application.getMinorVersion());
		filteredContext.setAttributeValue(resourceType.getMicroVersion(), application.getMicroVersion());

		// A second scope built from the same platform name, application name and versions, used
		// for a separate query of the same type.
		ApplicationContext applicationContext = new ApplicationContext(getContext(), platformName, application.getName(),
				application.getMajorVersion(), application.getMinorVersion(), application.getMicroVersion());

		// Results of both queries are appended in order. A resource returned by both appears twice
		// here, and the duplicate is then dropped by name in addUniqueOperation.
		List<ICICSObject> results = new ArrayList<ICICSObject>();
		try {
			// A failure here is logged as an error, and the second query still runs.
			results.addAll(Arrays.asList(getCICSObjectsWithoutListeners(resourceType.getType(), filteredContext)));
		} catch (CICSSystemManagerException e) {
			DEBUG.error("getResourceForApplication", e);
		}
		try {
			results.addAll(Arrays.asList(getCICSObjectsWithoutListeners(resourceType.getType(), applicationContext)));
		} catch (CICSSystemManagerException e) {
			// Failures whose cause carries the fixed reason/response pair are dropped without
			// logging. Any other failure is logged.
			if (!isInvalidParmException(e)) {
				DEBUG.error("getResourceForApplication", e);
			}
		}

		DEBUG.exit("getResourceForApplication", results);
		return results;
	}

	/**
	 * Returns the name of the platform for the given platform definition.
	 *
	 * @param platdef the platform definition name
	 * @return the platform name, or an empty string if no platform is found
	 */
	private String getPlatformNameFromPlatdef(String platdef) throws SystemManagerConnectionException {
		// Resolves the name by querying platforms whose definition name equals platdef and taking
		// the first result. Further matches are ignored.
		DEBUG.enter("getPlatformNameFromPlatdef", this, platdef);

		// Stays empty when the query returns no platforms or fails with a cause that is not a
		// connection exception.
		String platformName = "";

		FilteredContext filteredContext = getFilteredContextForAttribute(getContext(),
				PlatformType.PLATFORM_DEFINITION_NAME, platdef);

		try {
			List<IPlatform> results = getCICSObjects(PlatformType.getInstance(), filteredContext);

			if (results.size() > 0) {
				IPlatform platform = results.get(0);
				platformName = platform.getName();
			}

		} catch (CICSSystemManagerException e) {
			DEBUG.event("getPlatformNameFromPlatdef", e);

			// A connection failure is rethrown so getDataChildren can show it as an error child.
			// Other failures are only logged as an event.
			if (e.getCause() != null && e.getCause() instanceof SystemManagerConnectionException) {
				throw (SystemManagerConnectionException) e.getCause();
			}
		}

		DEBUG.exit("getPlatformNameFromPlatdef", platformName);
		return platformName;

	}

	/*
	 * Adds an operation for the given resource to the list of operations unless an
	 * operation with the same name already exists. Resources without an operation
	 * name are skipped.
	 */
	private void addUniqueOperation(List<OperationTypesWrapper> operations, ICICSResource resource) {

		DEBUG.enter("addUniqueOperation", this, operations, resource);

		String newOperationName = null;
		// The wrapper is built before the name is known because the operation name comes from the
		// wrapper itself.
		OperationTypesWrapper newOperation = new OperationTypesWrapper(application, resource);

		newOperationName = newOperation.getOperationName();

		if (newOperationName.isEmpty()) {
			return;
		}

		// A linear scan, so building n operations costs up to n² name comparisons. String.equals
		// is case-sensitive, so "Op" and "op" are both kept.
		for (OperationTypesWrapper existingOperation : operations) {
			if (existingOperation.getOperationName().equals(newOperationName)) {
				DEBUG.exit("addUniqueOperation", "existing operation found");
				return;
			}
		}

		operations.add(newOperation);
		DEBUG.exit("addUniqueOperation", "operation added");
	}

	@Override
	protected String getFetchingName() {
		// Message used as the name of the pending deferred fetch.
		return NLS.bind(CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_operations, null);
	}

	@Override
	public int hashCode() {
		// Uses only the application, matching equals below, so two adapters for the same
		// application hash alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((application == null) ? 0 : application.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Requires the exact same class, so an instance of a subclass never equals this adapter.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ApplicationOperationsNodeDeferredWorkbenchAdapter other = (ApplicationOperationsNodeDeferredWorkbenchAdapter) obj;
		if (application == null) {
			if (other.application != null)
				return false;
		} else if (!EqualityHelper.equals(application, other.application))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Returns the same text as getLabel.
		return CloudMessages.ApplicationOperationsNodeDeferredWorkbenchAdapter_operationsLabel;
	}

}
