/* Stand-in: the model type ManagedRegionType, of objects of the management server (resource table MAS). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IManagedRegion;

public class ManagedRegionType extends AbstractCICSType<IManagedRegion> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<IManagedRegion.StateValue> STATE = attr("state", IManagedRegion.StateValue.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> APPLID = attr("applid", String.class); //$NON-NLS-1$

	private static final ManagedRegionType INSTANCE = new ManagedRegionType();

	public static ManagedRegionType getInstance() {
		return INSTANCE;
	}

	private ManagedRegionType() {
		super("MAS", IManagedRegion.class, NAME, STATE, APPLID); //$NON-NLS-1$
	}
}
