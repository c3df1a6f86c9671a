/* Stand-in: the base of the types of resources installed in a region of the transaction system; each has the region name. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public abstract class AbstractCICSResourceType<T extends ICICSResource> extends AbstractCICSType<T> {

	public static final ICICSAttribute<String> REGION_NAME = attr("regionName", String.class); //$NON-NLS-1$

	protected AbstractCICSResourceType(String resourceTableName, Class<T> interfaceType, ICICSAttribute<?>... attributes) {
		super(resourceTableName, interfaceType, with(attributes, REGION_NAME));
	}
}
