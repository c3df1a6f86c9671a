/*
 * Carries out the removal of a managed region from a region type. execute builds a system manager
 * RemoveRegionFromRegionTypeAction from the region's name and the group's region type. It performs
 * the action against the platform through the platform's CPSM connection. A system manager failure
 * becomes an error status for the platform's object type and is rethrown as
 * ExecutionFailedException. getOperationDescription builds the user-facing text from the region,
 * region type, platform name and the context of the platform's key.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SystemManagerActions;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.osgi.util.NLS;

/**
 * Remove a region from the region type
 */
public class RemoveRegionFromRegionTypeExecutionDelegate implements
		IOperationExecutionDelegate<IManagedRegion> {

	private ICICSRegionGroupDefinition group;
	private IPlatform platform;

	/**
	 * Constructor.
	 * @param platform IPlatform
	 * @param group ICICSRegionGroupDefinition
	 */
	public RemoveRegionFromRegionTypeExecutionDelegate(IPlatform platform, ICICSRegionGroupDefinition group) {
		super();
		this.group = group;
		this.platform = platform;
		}

	public int getID() {
		return 611;
	}

	/**
	 * @param target The managed region
	 * @throws ExecutionFailedException ExecutionFailedException
	 */
	@Override
	public void execute(IManagedRegion target) throws ExecutionFailedException {
		try {
			// The platform must be an ICoreObject, since the CPSM connection comes from it; the
			// action's target is the platform, and the region is named only inside the action.
			ICPSM cpsm = ((ICoreObject) platform).getCPSM();
			ICICSAction action = new SystemManagerActions.RemoveRegionFromRegionTypeAction(target.getName(), group.getRegiontype());
			cpsm.perform(new ICICSObject[]{platform}, action);
		} catch (CICSSystemManagerException ex) {
			IStatus status = ExceptionMessageHelper.getStatus(
					ex, 
					platform.getObjectType(), 
					IStatus.ERROR);
			throw new ExecutionFailedException(status);
		}
	}

	/**
	 * @param target The managed region
	 * @return operation description
	 */
	@Override
	public String getOperationDescription(IManagedRegion target) {
		// The context stays an empty string when the platform has no primary key adapter, so the
		// message still gets all four values.
		String context = ""; //$NON-NLS-1$
		IPrimaryKey key = (IPrimaryKey)((ICoreObject)platform).getAdapter(IPrimaryKey.class);
		if (key != null){
			context = key.getContext();
		}			
		// The values fill the message placeholders in this order: region name, region type,
		// platform name, context.
		return NLS.bind(
				CloudMessages.RemoveRegionFromRegionTypeDelegate_operation, 
				new Object[] { 
						target.getName(), 
						group.getRegiontype(), 
						platform.getName(),
						context
				});
	}

	/**
	 * @return remove region from region type operation name
	 */
	public String getOperationName() {
		return NLS.bind(CloudMessages.RemoveRegionFromRegionTypeAction_remove, null);
	}

}
