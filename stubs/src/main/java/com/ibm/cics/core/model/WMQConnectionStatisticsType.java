/* Stand-in: the model type WMQConnectionStatisticsType, of resources installed in a region (resource table MQCONSTA). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResource;

public class WMQConnectionStatisticsType extends AbstractCICSResourceType<ICICSResource> {

	private static final WMQConnectionStatisticsType INSTANCE = new WMQConnectionStatisticsType();

	public static WMQConnectionStatisticsType getInstance() {
		return INSTANCE;
	}

	private WMQConnectionStatisticsType() {
		super("MQCONSTA", ICICSResource.class); //$NON-NLS-1$
	}
}
