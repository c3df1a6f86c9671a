/* Stand-in: the model type ManagedRegionStatusType, of objects of the management server (resource table MASSTAT). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IManagedRegionStatus;

public class ManagedRegionStatusType extends AbstractCICSType<IManagedRegionStatus> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<IManagedRegionStatus.CicsstateValue> CICSSTATE = attr("cicsstate", IManagedRegionStatus.CicsstateValue.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> RPTCMAS = attr("rptcmas", String.class); //$NON-NLS-1$

	private static final ManagedRegionStatusType INSTANCE = new ManagedRegionStatusType();

	public static ManagedRegionStatusType getInstance() {
		return INSTANCE;
	}

	private ManagedRegionStatusType() {
		super("MASSTAT", IManagedRegionStatus.class, NAME, CICSSTATE, RPTCMAS); //$NON-NLS-1$
	}
}
