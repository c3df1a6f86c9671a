/*
 * Decorates explorer tree labels for CICSplexes, managed regions, workloads, workload router and
 * target nodes, and workload targets, with a bracketed suffix and, in some cases, an image
 * overlay. decorate checks the element's type in a fixed order and acts on the first branch that
 * matches. Only the CICSplex branch queries the system manager; the other branches read values the
 * element already holds. The decorator keeps no state: listeners are never stored and dispose only
 * logs.
 */
package com.ibm.cics.core.ui.decorators;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IChild;
import com.ibm.cics.core.model.ManagedRegionStatusType;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.core.model.extra.IWLMRoutersNode;
import com.ibm.cics.core.model.extra.IWLMTargetsNode;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.adapters.AdapterUtility;
import com.ibm.cics.explorer.tables.ui.TablesUIPlugin;
import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IManagedRegionStatus;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadTarget;

import java.util.logging.Logger;

import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;

/**
 * The CICSplex label decorator
 */
public class CICSplexLabelDecorator implements ILightweightLabelDecorator {

	static final String COPYRIGHT = 
        "Licensed Materials - Property of Example Vendor 5655-Y04 " +  //$NON-NLS-1$
        "(c) Copyright Example Vendor 2009, 2016 " +	//$NON-NLS-1$
        "All Rights Reserved. " +  //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The logger is named after the package rather than the class.
	 */
	private static final Logger logger = Logger.getLogger(CICSplexLabelDecorator.class.getPackage().getName());
	
	/**
	 * Each flag starts with a space so it is separated from the status, and from any earlier flag,
	 * inside the brackets.
	 */
	private static final String WORKLOAD_TARGET_DUMPING = " DUMPING"; //$NON-NLS-1$
	private static final String WORKLOAD_TARGET_SHORT_ON_STORAGE = " SOS"; //$NON-NLS-1$
	private static final String WORKLOAD_TARGET_AT_MAXTASKS = " MAXTASKS"; //$NON-NLS-1$
	private static final String WORKLOAD_TARGET_STALLED = " STALLED"; //$NON-NLS-1$
	
	/**
	 * Create a CICSplex label decorator
	 */
	public CICSplexLabelDecorator() {
	}

	/**
	 * @see org.eclipse.jface.viewers.ILabelDecorator#decorate(java.lang.Object, org.eclipse.jface.viewers.IDecoration)
	 */
	public void decorate(Object element, IDecoration decoration) {
		Debug.enter(logger, CICSplexLabelDecorator.class.getName(), "decorate", this, element, decoration); //$NON-NLS-1$

		// The plex's parent is cast to ICPSM and used to run the counts. Both skip branches leave
		// the label unchanged because the count queries could not be answered.
		if (element instanceof ICICSplex) {
			ICPSM cpsm = (ICPSM) ((IChild<?>)element).getParent();
			if (!cpsm.getConnection().isConnected()) { //host disconnected, so region counts are not applicable
				//do nothing
			} else if (!AdapterUtility.cmasNameIsAvailable((ICICSplex) element)) {
				//Do nothing
			} else {
				try {
					// Counts managed region status records in the plex's context, filtered to the
					// given state and to records reported by the plex's CMAS, so regions seen only
					// through other CMASes are not counted.
					int active = cpsm.count(ManagedRegionStatusType.getInstance().getResourceTableName(), new FilteredContext(new Context(((ICICSplex) element).getName()), new AttributeValue[] { 
							AttributeValue.av(ManagedRegionStatusType.CICSSTATE, IManagedRegionStatus.CicsstateValue.ACTIVE),
							AttributeValue.av(ManagedRegionStatusType.RPTCMAS, ((ICICSplex) element).getCMASName()),
							
					}));
					int inactive = cpsm.count(ManagedRegionStatusType.getInstance().getResourceTableName(), new FilteredContext(new Context(((ICICSplex) element).getName()), new AttributeValue[] { 
							AttributeValue.av(ManagedRegionStatusType.CICSSTATE, IManagedRegionStatus.CicsstateValue.INACTIVE),
							AttributeValue.av(ManagedRegionStatusType.RPTCMAS, ((ICICSplex) element).getCMASName()),
							
					}));
					
					// Regions in states other than ACTIVE or INACTIVE are left out of the total.
					// For example, 3 active and 2 inactive regions give the suffix " (3/5)".
					int total = active + inactive;
					StringBuilder suffix = new StringBuilder(" ("); //$NON-NLS-1$
					suffix.append(active).append("/").append(total).append(")"); //$NON-NLS-1$ //$NON-NLS-2$

					Debug.event(logger, CICSplexLabelDecorator.class.getName(), "decorate", suffix.toString()); //$NON-NLS-1$
					
					decoration.addSuffix(suffix.toString());	
				} catch (CICSSystemManagerException e) {
					// The two counts share one try block, so a failure in either query logs the
					// error and adds no suffix.
					Debug.error(logger, CICSplexLabelDecorator.class.getName(), "Failed to decorate plex", e); //$NON-NLS-1$
				}
			}
		} else if (element instanceof IManagedRegion && element instanceof IChild<?>) {
			// The element must also be an IChild because its parent plex is needed for the region
			// lookup and the CPSM name.
			IManagedRegion managedRegion = (IManagedRegion) element;
			
			//We only decorate active regions for now
			if (managedRegion.getState() == IManagedRegion.StateValue.ACTIVE) {
				ICICSplex cicsPlex = (ICICSplex) ((IChild<?>)element).getParent();
				String applId = managedRegion.getApplid();
				// The unsupported marker is compared by reference to the shared constant. When the
				// applid is missing or unsupported, it is taken from the region with the same name
				// in the plex. If no such region is found, the original value is kept.
				if (applId == ICICSAttributeConstants.UNSUPPORTED_STRING || applId == null || applId.isEmpty()) {
					IRegion region = ModelUtilities.findRegion(cicsPlex, managedRegion.getName());
					if (region != null) {
						applId = region.getApplID();
					}
				}
				
				StringBuilder suffix = new StringBuilder(" ("); //$NON-NLS-1$
				suffix.append(applId).append(")"); //$NON-NLS-1$
				
				Debug.event(logger, CICSplexLabelDecorator.class.getName(), "decorate", managedRegion, suffix.toString()); //$NON-NLS-1$
				
				decoration.addSuffix(suffix.toString());
				
				//Add decoration if we're connected to the active CMAS
				ICPSM cpsm = (ICPSM) ((IChild<?>)cicsPlex).getParent(); 
				// The null check is needed because applId can still be null after the fallback. A
				// match with the CPSM's name puts the bottom-left overlay on that region.
				if (applId != null && applId.equals(cpsm.getName())) {
					Debug.event(logger, CICSplexLabelDecorator.class.getName(), "decorate", applId); //$NON-NLS-1$
					decoration.addOverlay(UIPlugin.IMGD_WUI, IDecoration.BOTTOM_LEFT);
				}
			}
		} else if (element instanceof IWorkload) {
			IWorkload activeWorkload = (IWorkload) element;
			
			// The status suffix is added for every workload. Only a FROZEN status also gets the
			// error overlay in the bottom-right corner.
			IWorkload.WorkloadStatusValue status = activeWorkload.getWorkloadStatus();

			StringBuilder suffix = new StringBuilder(" ("); //$NON-NLS-1$
			suffix.append(status).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
			
			decoration.addSuffix(suffix.toString());

			if (status == IWorkload.WorkloadStatusValue.FROZEN) {
				Debug.event(logger, CICSplexLabelDecorator.class.getName(), "decorate", activeWorkload); //$NON-NLS-1$
				decoration.addOverlay(TablesUIPlugin.IMGD_ERROR_CONTENT_OVERLAY, IDecoration.BOTTOM_RIGHT);
			}
		} else if (element instanceof IWLMRoutersNode) {
			IWLMRoutersNode routersNode = (IWLMRoutersNode) element;
			
			StringBuilder suffix = new StringBuilder(" ("); //$NON-NLS-1$
			// Shows the node's active routing region count, for example " (4)".
			suffix.append(routersNode.getActiveRoutingRegions()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
			
			decoration.addSuffix(suffix.toString());
		} else if (element instanceof IWLMTargetsNode) {
			IWLMTargetsNode targetsNode = (IWLMTargetsNode) element;
			
			StringBuilder suffix = new StringBuilder(" ("); //$NON-NLS-1$
			suffix.append(targetsNode.getActiveTargetRegions()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
			
			decoration.addSuffix(suffix.toString());
		}  else if (element instanceof IWorkloadTarget) {
			// The workload target suffix is built by the helper below.
			decoration.addSuffix(getWorkloadTargetDecorationSuffix((IWorkloadTarget) element));
		}
		Debug.exit(logger, CICSplexLabelDecorator.class.getName(), "decorate"); //$NON-NLS-1$
	}

	//Utilities
	private String getWorkloadTargetDecorationSuffix(IWorkloadTarget workloadTarget) {
		// Produces the status followed by each health flag whose value is YES, always in the order
		// dump, short on storage, max tasks, stall, all inside one pair of brackets.
		StringBuilder sb = new StringBuilder(" ("); //$NON-NLS-1$
		sb.append(workloadTarget.getStatus());
		//Append short resource statuses
		if (workloadTarget.getHealthDump() == IWorkloadTarget.HealthDumpValue.YES) {
			sb.append(WORKLOAD_TARGET_DUMPING);
		}
		if (workloadTarget.getHealthShortOnStorage() == IWorkloadTarget.HealthShortOnStorageValue.YES) {
			sb.append(WORKLOAD_TARGET_SHORT_ON_STORAGE);
		}
		if (workloadTarget.getHealthMaxtasks() == IWorkloadTarget.HealthMaxtasksValue.YES) {
			sb.append(WORKLOAD_TARGET_AT_MAXTASKS);
		}
		if (workloadTarget.getHealthStall() == IWorkloadTarget.HealthStallValue.YES) {
			sb.append(WORKLOAD_TARGET_STALLED);
		}
		sb.append(")"); //$NON-NLS-1$
		return sb.toString();
	}

	/**
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#addListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	public void addListener(ILabelProviderListener listener) {
		// The listener is not kept, only logged when decorator debugging is on. Together with the
		// empty removeListener, this means the decorator never tells viewers to refresh labels.
		if (Debug.DEBUG_DECORATORS) Debug.event(logger, CICSplexLabelDecorator.class.getName(), "addListener", new StringBuilder(" ").append(this).append(" listener=").append(listener).toString()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
	 */
	public void dispose() {
		if (Debug.DEBUG_DECORATORS) Debug.event(logger, CICSplexLabelDecorator.class.getName(), "dispose"); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object, java.lang.String)
	 */
	public boolean isLabelProperty(Object element, String property) {
		// Returning false means no property change on an element causes its label to be decorated
		// again.
		return false;
	}

	/**
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#removeListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	public void removeListener(ILabelProviderListener listener) {
	}

}
