package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionDefinitionReference;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.WorkloadTargetReference;
import com.ibm.cics.core.model.extra.IWLMActiveRuleEditorSource;
import com.ibm.cics.core.ui.internal.cloud.ErrorWrapper;
import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.model.ui.ModelUIPlugin;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Common logic to the adapters that are associated with Active Workload Rules
 */

public abstract class WLMAbstractRuleRelatedAdapter implements IWLMActiveRuleEditorSource {

	static final String COPYRIGHT = 
	"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(WLMAbstractRuleRelatedAdapter.class);
	
	/**
	 * Each health suffix starts with a space so it can be appended directly after the status text.
	 */
	private static final String WORKLOAD_TARGET_DUMPING = " DUMPING"; //$NON-NLS-1$
	private static final String WORKLOAD_TARGET_SHORT_ON_STORAGE = " SOS"; //$NON-NLS-1$
	private static final String WORKLOAD_TARGET_AT_MAXTASKS = " MAXTASKS"; //$NON-NLS-1$
	private static final String WORKLOAD_TARGET_STALLED = " STALLED"; //$NON-NLS-1$
	
	
	/**
	 * The active workload that this object adapts
	 */
	protected final IWorkload activeWorkload;
	
	/**
	 * The CPSM to which this object correlates
	 */
	protected final ICPSM cpsm;
	
	/**
	 * The context related to this object
	 */
	protected final IContext baseContext;
	
	/**
	 * Constructor
	 */
	public WLMAbstractRuleRelatedAdapter(IWorkload wlmActiveWorkload) {
		this.activeWorkload = wlmActiveWorkload;
		// The workload must also be an ICoreObject, because both static helpers cast it; otherwise
		// construction fails with a ClassCastException.
		this.cpsm = getWorkloadCPSM(this.activeWorkload);
		this.baseContext = getWorkloadBaseContext(this.activeWorkload);
	}
	
	/**
	 * Get the CPSM instance associated with the given workload
	 * @param workload  The given workload that we want to find the CPSM to which it is associated
	 * @return  The CPSM for the given workload
	 */
	public static ICPSM getWorkloadCPSM(IWorkload workload) {
		return ((ICoreObject)workload).getCPSM();
	}
	
	/**
	 * Get the context for the given workload
	 * @param workload  The given workload that we want to find the context for
	 * @return  The context for the given workload
	 */
	public static Context getWorkloadBaseContext(IWorkload workload) {
		ICoreObject coreObject = (ICoreObject)workload;
		// The workload must adapt to IPrimaryKey, since the result is dereferenced without a null
		// check.
		IPrimaryKey primaryKey = (IPrimaryKey)coreObject.getAdapter(IPrimaryKey.class);
		return new Context(primaryKey.getContext()); 
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		// The region group image is returned for every object, whatever is passed in.
		return ModelUIPlugin.getTypeImageDescriptor(CICSRegionGroupDefinitionType.getInstance());
	}


	/**
	 * @return  The IWorkload this object adapts.
	 */
	public ICICSObject getAdaptedWorkload() {
		return activeWorkload;
	}

	
	/**
	 * Get the targets for the given scope
	 * @param scope  The active workload scope (i.e) region group or region name
	 * @return  The objects that are valid targets for the given scope
	 */
	protected Object[] getTargetsForScope(String scope) {
		// The scope is first tried as a region group name. Only when that finds no single group is
		// it treated as one target or region name. On a CICSActionException the method returns
		// early without the exit trace.
		DEBUG.enter("getTargetsForScope", this, scope); //$NON-NLS-1$
		List<ICICSObject> workloadTargets = new ArrayList<ICICSObject>();
		try {
			ICICSRegionGroupDefinition scopeRegionGroup = getRegionGroupByName(scope);
			if (scopeRegionGroup != null) {
				getWorkloadTargetsForRegionGroup(scopeRegionGroup, workloadTargets);
			}
			else {
				 addTargetWeSuspectIsARegion(workloadTargets, scope);
			}
		}
		catch (CICSActionException e) {
			return handleException(e);
		}
		Object[] result = workloadTargets.toArray();
		DEBUG.exit("getTargetsForScope", result); //$NON-NLS-1$
		return result; 
	}

	/**
	 * Calculate which regions are relevent to this region group. (ie) the list of objects that can
	 * be used as targets of this rule.
	 * @param scopeRegionGroup  The Region Group in question
	 * @param workloadTargets  The "returns" the targets that belong to the given Region Group (this is a parameter because this is a recursive method)
	 * @throws CICSActionException 
	 */
	private void getWorkloadTargetsForRegionGroup(ICICSRegionGroupDefinition scopeRegionGroup, List<ICICSObject> workloadTargets) throws CICSActionException {
		DEBUG.enter("getRegionsForRegionGroup", this, scopeRegionGroup); //$NON-NLS-1$
		// Nested groups are expanded before this group's own systems, so their targets come
		// earlier in the list.
		List<IGroupSystemGroupEntry> groupsInGroup = scopeRegionGroup.getAsParent().get();          //recursive call on regiongroups inside this one
		for(IGroupSystemGroupEntry groupEntry : groupsInGroup) {
			// A nested group whose name does not resolve to exactly one group is skipped without
			// any trace.
			ICICSRegionGroupDefinition subGroup = getRegionGroupByName(groupEntry.getCICSObjectReference().getGroupName());
			if (subGroup != null) {
				getWorkloadTargetsForRegionGroup(subGroup,workloadTargets);
			}
		}
		List<ISystemSystemGroupEntry> systemEntriesForThisGroup = scopeRegionGroup.getSystemsInGroup().get();  //add the region definitions inside this group
		for(ISystemSystemGroupEntry entry : systemEntriesForThisGroup) {
			//A region/system might appear twice if it's in more than one region group.
			//This would cause havoc with the decoration of the targets count, so suppress dups
			if (!isTargetRegionAlreadyKnown(entry.getSystemName(), workloadTargets)) {
				addTargetWeSuspectIsARegion(workloadTargets, entry.getSystemName());
			}
		}
		DEBUG.exit("getRegionsForRegionGroup", workloadTargets); //$NON-NLS-1$
	}

	/**
	 * A string that is either the name of a target or a region, but we suspect it's a region
	 * @param workloadTargets  The list of workload targets and region definitions
	 * @param name  The name that is either a region or a target
	 */
	private void addTargetWeSuspectIsARegion(List<ICICSObject> workloadTargets, String name) throws CICSActionException {
		// A live workload target is preferred. The region definition is only a fallback, and a
		// name that matches neither is logged and left out.
		IWorkloadTarget target = getWorkloadTargetSystemByName(name);
		if (target != null) {
			workloadTargets.add(target);
		}
		else {
			ICICSRegionDefinition regionDefinition = getSystemDefinitionByName(name);
			if (regionDefinition != null) {
				workloadTargets.add(regionDefinition);
			}
			else {
				DEBUG.warning("addTargetWeSuspectIsARegion", new StringBuilder("Target didn't exist ").append(name).toString()); //$NON-NLS-1$
			}
		}
	}



	/**
	 * The content provider will be partially hooked-up if the user has a communication error. (ie) ErrorWrapper will be involved
	 * @return A reasonable response, as if there were no children.
	 */
	private Object[] handleException(Exception e) {
		// A missing cause or a connection failure gives an empty array, as if there were no
		// children. Any other cause becomes a single ErrorWrapper child so the error can be shown
		// in the tree.
		if ((e.getCause() == null)||(e.getCause() instanceof SystemManagerConnectionException)) {
			DEBUG.error("getTargetsForScope", e); //$NON-NLS-1$
			return new Object[0];
		}
		else {
			DEBUG.event("handleException", e); //$NON-NLS-1$
			return new Object[]{new ErrorWrapper(e.getCause())}; 
		}
	}

	/**
	 * Find the region group that corresponds to the supplied name
	 * @param name  The region group name
	 * @return  The IRegionGroupDefinition instance
	 * @throws CICSSystemManagerException 
	 */
	private ICICSRegionGroupDefinition getRegionGroupByName(String name) throws CICSSystemManagerException {
		DEBUG.enter("getRegionGroupByName", this, name); //$NON-NLS-1$
		// Definitions are filtered on the GROUP attribute equal to the given name, within the
		// workload's base context.
		FilteredContext filteredContext = new FilteredContext(baseContext,new AttributeValue[]{new AttributeValue(CICSRegionGroupDefinitionType.GROUP, name)});
		ICICSRegionGroupDefinition scopeRegionGroup = null;
		ICICSObject [] regionGroups = cpsm.getDefinitions2(CICSRegionGroupDefinitionType.getInstance(), filteredContext);
		// Exactly one match is required. Zero or several results return null, and callers then
		// treat the name as a region or target instead.
		if ((regionGroups.length==1)&&(regionGroups[0] instanceof ICICSRegionGroupDefinition)) {
			scopeRegionGroup = (ICICSRegionGroupDefinition)regionGroups[0]; 
		}
		DEBUG.exit("getRegionGroupByName", scopeRegionGroup); //$NON-NLS-1$
		return scopeRegionGroup;
	}

	/**
	 * Using the generic terminology where a target is either a region (CICS System) or a target (WLM Target)
	 * @param targetRegion  The name of the target region
	 * @param workloadTargets  A list of the objects that are known to be related to the active workload we are dealing with
	 * @return true if the given region is already known about
	 */
	private boolean isTargetRegionAlreadyKnown(String targetRegion, List<ICICSObject> workloadTargets) {
		for (ICICSObject target : workloadTargets) {
			// Targets are matched by their target region name, and region definitions by their
			// name, with String.equals, so the match is case-sensitive.
			if ((target instanceof IWorkloadTarget) && ((IWorkloadTarget)target).getTargetRegion().equals(targetRegion)) {
				return true;
			}
			if ((target instanceof ICICSRegionDefinition) && ((ICICSRegionDefinition)target).getName().equals(targetRegion)) {
				return true;
			}
		}
		return false;
	}

	
	private ICICSRegionDefinition getSystemDefinitionByName(String regionDefinitionName) throws CICSActionException {
		DEBUG.enter("getSystemDefinitionByName", this, regionDefinitionName); //$NON-NLS-1$
		// The region definition is looked up in the CPSM definition container of the workload's
		// container.
		CICSRegionDefinitionReference regionDefinitionReference = new CICSRegionDefinitionReference(activeWorkload.getCICSContainer().getCPSMDefinitionContainer(), regionDefinitionName);
		ICICSRegionDefinition regionDef = (ICICSRegionDefinition)regionDefinitionReference.resolve();
		DEBUG.exit("getSystemDefinitionByName", regionDef); //$NON-NLS-1$
		return regionDef;
	}

	
	private IWorkloadTarget getWorkloadTargetSystemByName(String regionName) throws CICSActionException {
		DEBUG.enter("getWorkloadTargetSystemByName", this, regionName); //$NON-NLS-1$
		// A target is identified by the workload name, its owning system ID, the region name and
		// the reporting CMAS together.
		WorkloadTargetReference workloadTargetReference = new WorkloadTargetReference(activeWorkload.getCICSContainer(), activeWorkload.getName(), activeWorkload.getOwningSystemID(), regionName, activeWorkload.getReportingCMAS());		
		IWorkloadTarget workloadTarget = (IWorkloadTarget)workloadTargetReference.resolve();
		DEBUG.exit("getWorkloadTargetByName", workloadTarget); //$NON-NLS-1$
		return workloadTarget;
	}

	/**
	 * @return  The page with the given ID that forms the basis of all the editors open on this object
	 */
	public String getEditorOpeningPage() {
		return "wlm.activeWorkloadDefinitionTargets"; //$NON-NLS-1$
	}
	
	
	/**
	 * Return the decoration string for the given Workload target
	 * @return The decoration string for the given Workload object
	 */
	public String getDecorationForTarget(IWorkloadTarget target) {
		StringBuilder sb = new StringBuilder();
		// The status text comes first, then each YES health flag in a fixed order. For example, a
		// target that is short on storage and stalled gives the status followed by " SOS STALLED".
		sb.append(target.getStatus()); 
		if (target.getHealthDump() == IWorkloadTarget.HealthDumpValue.YES) {
			sb.append(WORKLOAD_TARGET_DUMPING);
		}
		if (target.getHealthShortOnStorage() == IWorkloadTarget.HealthShortOnStorageValue.YES) {
			sb.append(WORKLOAD_TARGET_SHORT_ON_STORAGE);
		}
		if (target.getHealthMaxtasks() == IWorkloadTarget.HealthMaxtasksValue.YES) {
			sb.append(WORKLOAD_TARGET_AT_MAXTASKS);
		}
		if (target.getHealthStall() == IWorkloadTarget.HealthStallValue.YES) {
			sb.append(WORKLOAD_TARGET_STALLED);
		}
		return sb.toString();
	}
}
