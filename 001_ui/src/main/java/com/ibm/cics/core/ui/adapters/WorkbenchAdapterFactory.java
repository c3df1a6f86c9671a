package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ActiveWorkloadDefinitionType;
import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ISystemGroupRoot;
import com.ibm.cics.core.model.IChild;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.context.IAssociationContextProvider;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.IActiveWorkloadDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.model.ui.ModelUIPlugin;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Factory of the workbench adapters that show the management server and its objects in the
 * explorer trees. The server lists its CICSplexes; a CICSplex its regions, region groups and
 * workloads; a region group its member groups and region definitions; a region definition the CSD
 * lists of its region's CSD; a CSD list or resource description its groups; an active workload its
 * default routing and its rules. Any other object of the model is a leaf labelled with its name and
 * the image of its type. A node of the trees that is a deferred workbench adapter is its own adapter.
 */
public class WorkbenchAdapterFactory implements IAdapterFactory {

	private static final Debug DEBUG = new Debug(WorkbenchAdapterFactory.class);

	/**
	 * A model object as a tree node whose children are fetched in the background. As it stands it
	 * is a leaf labelled with the object's name and the image of its type.
	 */
	private static class Adapter implements IDeferredWorkbenchAdapter {

		private final boolean container;

		Adapter(boolean container) {
			this.container = container;
		}

		/**
		 * @return the children of the object
		 */
		Object[] children(Object object, IProgressMonitor monitor) throws CICSActionException {
			return new Object[0];
		}

		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			try {
				collector.add(children(object, monitor), monitor);
			} catch (CICSActionException e) {
				DEBUG.warning("fetchDeferredChildren", object, e); //$NON-NLS-1$
			}
		}

		/**
		 * Children are supplied through fetchDeferredChildren only.
		 */
		public Object[] getChildren(Object o) {
			return new Object[0];
		}

		public boolean isContainer() {
			return container;
		}

		public ISchedulingRule getRule(Object object) {
			return null;
		}

		public ImageDescriptor getImageDescriptor(Object object) {
			return ModelUIPlugin.getTypeImageDescriptor(((ICICSObject) object).getObjectType());
		}

		public String getLabel(Object o) {
			return ((ICICSObject) o).getName();
		}

		public Object getParent(Object o) {
			return o instanceof IChild ? ((IChild<?>) o).getParent() : null;
		}
	}

	/**
	 * The CICSplex as the parent of its region groups and resource descriptions
	 */
	public static final IDeferredWorkbenchAdapter cicsPlexToGroupsAdapter = new Adapter(true) {
		@Override
		Object[] children(Object object, IProgressMonitor monitor) throws CICSActionException {
			return ((ICoreObject) object).getCPSM().getDefinitions2(ResourceDescriptionDefinitionType.getInstance(), new Context(((ICICSplex) object).getName()));
		}

		@Override
		public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
			ICICSplex cicsplex = (ICICSplex) object;
			AdapterUtility.getSystemGroups(collector, monitor, ((ICoreObject) cicsplex).getCPSM(), new Context(cicsplex.getName()));
			super.fetchDeferredChildren(object, collector, monitor);
		}
	};

	/**
	 * A region definition as the parent of the CSD lists of its region's CSD
	 */
	private static final IDeferredWorkbenchAdapter regionDefinitionAdapter = new Adapter(true) {
		@Override
		Object[] children(Object object, IProgressMonitor monitor) throws CICSActionException {
			ICoreObject region = (ICoreObject) object;
			String cicsplex = ((IPrimaryKey) region.getAdapter(IPrimaryKey.class)).getContext();
			return region.getCPSM().getDefinitions2(CSDListDefinitionType.getInstance(), new ScopedContext(cicsplex, ((ICICSObject) object).getName()));
		}
	};

	/**
	 * A CSD list or resource description as the parent of its groups, in its association context
	 */
	private static final IDeferredWorkbenchAdapter groupListAdapter = new Adapter(true) {
		@Override
		Object[] children(Object object, IProgressMonitor monitor) throws CICSActionException {
			ICICSObject list = (ICICSObject) object;
			ICICSType<?> groupType = list instanceof ICSDListDefinition ? CSDGroupDefinitionType.getInstance() : ResourceGroupDefinitionType.getInstance();
			return ((ICoreObject) list).getCPSM().getDefinitions2(groupType, Adapters.adapt(list, IAssociationContextProvider.class).getContext(list));
		}
	};

	/**
	 * A region definition with no children
	 */
	public static final IDeferredWorkbenchAdapter childlessCicsRegionDefinitionAdapter = new Adapter(false);

	private static final IDeferredWorkbenchAdapter cicsObjectAdapter = new Adapter(false);

	private static final IDeferredWorkbenchAdapter cpsmAdapter = new Adapter(true) {
		@Override
		Object[] children(Object object, IProgressMonitor monitor) {
			return ModelUtilities.getUniqueCICSplexes((ICPSM) object).values().toArray();
		}

		@Override
		public ImageDescriptor getImageDescriptor(Object object) {
			return null;
		}

		@Override
		public String getLabel(Object o) {
			return ((ICPSM) o).getName();
		}
	};

	private static final IDeferredWorkbenchAdapter cicsPlexAdapter = new Adapter(true) {
		@Override
		Object[] children(Object object, IProgressMonitor monitor) {
			ICICSplex cicsplex = (ICICSplex) object;
			SystemGroupParentTreeAdapter groups = new SystemGroupParentTreeAdapter(cicsplex);
			WLMWorkloadTreeAdapter workloads = new WLMWorkloadTreeAdapter(cicsplex);
			// A node whose children cannot be counted stays, marked as in error
			try {
				groups.checkForChildren(monitor);
			} catch (CICSSystemManagerException e) {
				DEBUG.warning("children", cicsplex, e); //$NON-NLS-1$
				groups.setErrorState(true);
			}
			try {
				workloads.checkForChildren(monitor);
			} catch (CICSSystemManagerException e) {
				DEBUG.warning("children", cicsplex, e); //$NON-NLS-1$
				workloads.setErrorState(true);
			}
			return new Object[] { new CICSSystemsTreeAdapter(cicsplex), groups, workloads };
		}
	};

	private static final IDeferredWorkbenchAdapter regionGroupAdapter = new Adapter(true) {
		@Override
		Object[] children(Object object, IProgressMonitor monitor) throws CICSActionException {
			ICICSRegionGroupDefinition group = (ICICSRegionGroupDefinition) object;
			ICPSM cpsm = ((ICoreObject) group).getCPSM();
			Context context = new Context(((IPrimaryKey) ((ICoreObject) group).getAdapter(IPrimaryKey.class)).getContext());
			// The member groups, then the definitions of the member regions
			List<Object> members = new ArrayList<Object>();
			for (IGroupSystemGroupEntry entry : group.getAsParent().get()) {
				members.addAll(Arrays.asList(cpsm.getDefinitions2(CICSRegionGroupDefinitionType.getInstance(), new FilteredContext(context,
						new AttributeValue[] { AttributeValue.av(CICSRegionGroupDefinitionType.GROUP, entry.getCICSObjectReference().getGroupName()) }))));
			}
			for (ISystemSystemGroupEntry entry : group.getSystemsInGroup().get()) {
				members.addAll(Arrays.asList(cpsm.getDefinitions2(CICSRegionDefinitionType.getInstance(), new FilteredContext(context,
						new AttributeValue[] { AttributeValue.av(CICSRegionDefinitionType.NAME, entry.getSystemName()) }))));
			}
			return members.toArray();
		}
	};

	private static final IDeferredWorkbenchAdapter workloadAdapter = new Adapter(true) {
		@Override
		Object[] children(Object object, IProgressMonitor monitor) {
			IWorkload workload = (IWorkload) object;
			List<Object> children = new ArrayList<Object>();
			children.add(new WLMDefaultRoutingAdapter(workload));
			try {
				for (ICICSObject rule : ((ICoreObject) workload).getCPSM().getDefinitions2(ActiveWorkloadDefinitionType.getInstance(),
						new FilteredContext(WLMAbstractRuleRelatedAdapter.getWorkloadBaseContext(workload),
								new AttributeValue[] { AttributeValue.av(ActiveWorkloadDefinitionType.WORKLOAD, workload.getName()) }))) {
					children.add(new WLMRuleAdapter(workload, (IActiveWorkloadDefinition) rule));
				}
			} catch (CICSSystemManagerException e) {
				// The default routing is still shown when the rules cannot be had
				DEBUG.warning("children", workload, e); //$NON-NLS-1$
			}
			return children.toArray();
		}
	};

	/**
	 * A workload specification in the tree is one with no active workload
	 */
	private static final IDeferredWorkbenchAdapter workloadSpecificationAdapter = new Adapter(false) {
		@Override
		public ImageDescriptor getImageDescriptor(Object object) {
			return UIPlugin.IMGD_INACTIVE_WORKLOAD;
		}
	};

	private static final IDeferredWorkbenchAdapter managedRegionAdapter = new Adapter(false) {
		@Override
		public ImageDescriptor getImageDescriptor(Object object) {
			if (((IManagedRegion) object).getState() == IManagedRegion.StateValue.ACTIVE) {
				return super.getImageDescriptor(object);
			}
			return UIPlugin.IMGD_DISABLED_MANAGED_REGION;
		}
	};

	/**
	 * The input of the repositories view: the CICSplexes of its management server
	 */
	private static final IDeferredWorkbenchAdapter systemGroupRootAdapter = new Adapter(true) {
		@Override
		Object[] children(Object object, IProgressMonitor monitor) {
			return ModelUtilities.getUniqueCICSplexes(((ISystemGroupRoot) object).getCPSM()).values().toArray();
		}

		@Override
		public ImageDescriptor getImageDescriptor(Object object) {
			return null;
		}

		@Override
		public String getLabel(Object o) {
			return ((ISystemGroupRoot) o).getCPSM().getName();
		}
	};

	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		if (adapterType != IDeferredWorkbenchAdapter.class && adapterType != IWorkbenchAdapter.class) {
			return null;
		}
		IDeferredWorkbenchAdapter adapter = null;
		if (adaptableObject instanceof ICPSM) {
			adapter = cpsmAdapter;
		} else if (adaptableObject instanceof ISystemGroupRoot) {
			adapter = systemGroupRootAdapter;
		} else if (adaptableObject instanceof ICICSplex) {
			adapter = cicsPlexAdapter;
		} else if (adaptableObject instanceof ICICSRegionGroupDefinition) {
			adapter = regionGroupAdapter;
		} else if (adaptableObject instanceof ICICSRegionDefinition) {
			adapter = regionDefinitionAdapter;
		} else if (adaptableObject instanceof ICSDListDefinition || adaptableObject instanceof IResourceDescriptionDefinition) {
			adapter = groupListAdapter;
		} else if (adaptableObject instanceof IWorkload) {
			adapter = workloadAdapter;
		} else if (adaptableObject instanceof IWorkloadSpecification) {
			adapter = workloadSpecificationAdapter;
		} else if (adaptableObject instanceof IManagedRegion) {
			adapter = managedRegionAdapter;
		} else if (adaptableObject instanceof ICICSObject) {
			adapter = cicsObjectAdapter;
		} else if (adaptableObject instanceof IDeferredWorkbenchAdapter) {
			// A node of the explorer trees is its own adapter
			adapter = (IDeferredWorkbenchAdapter) adaptableObject;
		}
		return adapterType.cast(adapter);
	}

	public Class<?>[] getAdapterList() {
		return new Class<?>[] { IDeferredWorkbenchAdapter.class, IWorkbenchAdapter.class };
	}
}
