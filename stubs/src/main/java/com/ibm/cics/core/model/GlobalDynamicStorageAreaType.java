/* Stand-in: the model type GlobalDynamicStorageAreaType, of resources installed in a region (resource table CICSSTOR). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class GlobalDynamicStorageAreaType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<Long> SMSDSALIMIT = attr("smsdsalimit", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> SMSDSATOTAL = attr("smsdsatotal", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> SMSEDSALIMIT = attr("smsedsalimit", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> SMSEDSATOTAL = attr("smsedsatotal", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> SMSSOSSTATUS = attr("smssosstatus", String.class); //$NON-NLS-1$

	private static final GlobalDynamicStorageAreaType INSTANCE = new GlobalDynamicStorageAreaType();

	public static GlobalDynamicStorageAreaType getInstance() {
		return INSTANCE;
	}

	private GlobalDynamicStorageAreaType() {
		super("CICSSTOR", ICICSResource.class, REGION_NAME, SMSDSALIMIT, SMSDSATOTAL, SMSEDSALIMIT, SMSEDSATOTAL, //$NON-NLS-1$
				SMSSOSSTATUS);
	}
}
