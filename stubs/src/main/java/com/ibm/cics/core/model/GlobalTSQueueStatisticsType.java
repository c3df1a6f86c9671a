/* Stand-in: the model type GlobalTSQueueStatisticsType, of resources installed in a region (resource table TSQGBL). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class GlobalTSQueueStatisticsType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<Long> AUXFULL = attr("auxfull", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> BUFFWAITS = attr("buffwaits", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> CINUM = attr("cinum", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> CURRSTG = attr("currstg", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> NAMESINUSE = attr("namesinuse", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> PEAKSTG = attr("peakstg", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> STRINGWAIT = attr("stringwait", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> TSMAINHIT = attr("tsmainhit", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> TSMAININUSE = attr("tsmaininuse", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> TSMAINPCT = attr("tsmainpct", Long.class); //$NON-NLS-1$

	private static final GlobalTSQueueStatisticsType INSTANCE = new GlobalTSQueueStatisticsType();

	public static GlobalTSQueueStatisticsType getInstance() {
		return INSTANCE;
	}

	private GlobalTSQueueStatisticsType() {
		super("TSQGBL", ICICSResource.class, REGION_NAME, AUXFULL, BUFFWAITS, CINUM, CURRSTG, NAMESINUSE, PEAKSTG, //$NON-NLS-1$
				STRINGWAIT, TSMAINHIT, TSMAININUSE, TSMAINPCT);
	}
}
