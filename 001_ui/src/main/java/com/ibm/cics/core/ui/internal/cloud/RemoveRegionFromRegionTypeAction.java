/*
 * Menu action that removes one managed region from a region type on a platform. It passes the
 * region to the base action as its only target. The platform, region group definition and region
 * go to a RemoveRegionFromRegionTypeUIDelegate, which builds the dialog and the execution step.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.ui.actions.AbstractPerformOperationAction;
import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IPlatform;

import java.util.Arrays;

import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IWorkbenchPart;

public class RemoveRegionFromRegionTypeAction extends AbstractPerformOperationAction<IManagedRegion> {

	private IPlatform selectedPlatform;
	private ICICSRegionGroupDefinition selectedRegionGroupDefinition;
	private final IManagedRegion managedRegion;

	/**
	 * Constructor.
	 * @param group ICICSRegionGroupDefinition
	 * @param platform IPlatform
	 * @param managedRegion IManagedRegion
	 * @param targetPart IWorkbenchPart
	 */
	public RemoveRegionFromRegionTypeAction(ICICSRegionGroupDefinition group, IPlatform platform, IManagedRegion managedRegion, IWorkbenchPart targetPart) {
		// The base action takes a list of targets, so the single region is wrapped in a
		// one-element list.
		super (Arrays.asList(managedRegion), targetPart);
		this.selectedRegionGroupDefinition = group;
		this.selectedPlatform = platform;
		this.managedRegion = managedRegion;
	}
	
	@Override
	protected IOperationUIDelegate<? super IManagedRegion> getOperationUIDelegate()
			throws AbstractPerformOperationActionDelegate.CICSObjectActionException {
		// A new UI delegate is built on each call from the values stored by the constructor.
		return new RemoveRegionFromRegionTypeUIDelegate(selectedPlatform, selectedRegionGroupDefinition, managedRegion);
	}	
	
	public String getText() {
		// NLS.bind is called with no arguments, so the result is the menu label message itself.
		return NLS.bind(CloudMessages.RemoveRegionFromRegionTypeAction_menuLabel, null);
	}
}
