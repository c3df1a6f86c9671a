/* Stand-in: the model type BundleType, of resources installed in a region (resource table BUNDLE). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.IBundle;
import com.ibm.cics.model.ICICSAttribute;

public class BundleType extends AbstractCICSResourceType<IBundle> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> MGMTPART = attr("mgmtpart", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<IBundle.AvailabilityValue> AVAILABILITY = attr("availability", IBundle.AvailabilityValue.class); //$NON-NLS-1$

	private static final BundleType INSTANCE = new BundleType();

	public static BundleType getInstance() {
		return INSTANCE;
	}

	private BundleType() {
		super("BUNDLE", IBundle.class, NAME, MGMTPART, AVAILABILITY); //$NON-NLS-1$
	}
}
