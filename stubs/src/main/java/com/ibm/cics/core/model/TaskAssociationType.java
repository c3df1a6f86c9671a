/* Stand-in: the model type TaskAssociationType, of resources installed in a region (resource table TASKASSC). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITaskAssociation;

import java.util.Date;

/**
 * Eager singleton registering the TASKASSC table with sixteen attributes, passed in declaration
 * order; startTime is typed java.util.Date, originPort Long, and each of the other fourteen
 * String.
 */
public class TaskAssociationType extends AbstractCICSResourceType<ITaskAssociation> {

	public static final ICICSAttribute<String> TASK_ID = attr("taskId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Date> START_TIME = attr("startTime", Date.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> TRANS_ID = attr("transId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ORIGIN_TRANSACTION_ID = attr("originTransactionId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ORIGIN_APPL_ID = attr("originApplId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ORIGIN_USER_ID = attr("originUserId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ORIGIN_TASK = attr("originTask", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ORIGIN_FACILITY_TYPE = attr("originFacilityType", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ORIGIN_FACILITY_NAME = attr("originFacilityName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ORIGIN_IP_ADDRESS = attr("originIpAddress", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> ORIGIN_PORT = attr("originPort", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ORIGIN_IP_ADDRESS_FORMAT = attr("originIpAddressFormat", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> ORIGIN_VTAMLU_NAME = attr("originVtamluName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> USER_CORRELATION_DATA = attr("userCorrelationData", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> DISTINGUISHED_NAME = attr("distinguishedName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> REALM = attr("realm", String.class); //$NON-NLS-1$

	private static final TaskAssociationType INSTANCE = new TaskAssociationType();

	public static TaskAssociationType getInstance() {
		return INSTANCE;
	}

	private TaskAssociationType() {
		super("TASKASSC", ITaskAssociation.class, TASK_ID, START_TIME, TRANS_ID, ORIGIN_TRANSACTION_ID, ORIGIN_APPL_ID, //$NON-NLS-1$
				ORIGIN_USER_ID, ORIGIN_TASK, ORIGIN_FACILITY_TYPE, ORIGIN_FACILITY_NAME, ORIGIN_IP_ADDRESS, ORIGIN_PORT,
				ORIGIN_IP_ADDRESS_FORMAT, ORIGIN_VTAMLU_NAME, USER_CORRELATION_DATA, DISTINGUISHED_NAME, REALM);
	}
}
