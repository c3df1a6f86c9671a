/* Stand-in: the model type EventType, of objects of the management server (resource table EVENT). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;

import java.util.Date;

public class EventType extends AbstractCICSType<ICICSObject> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> SEVERITY = attr("severity", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> PRIORITY = attr("priority", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> EVENT_TYPE = attr("eventType", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> DETAIL = attr("detail", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> VIEW = attr("view", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> RESOURCE_TYPE = attr("resourceType", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> RESOURCE_NAME = attr("resourceName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> DESCRIPTION = attr("description", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> TARGET = attr("target", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Date> DATETIME = attr("datetime", Date.class); //$NON-NLS-1$

	private static final EventType INSTANCE = new EventType();

	public static EventType getInstance() {
		return INSTANCE;
	}

	private EventType() {
		super("EVENT", ICICSObject.class, NAME, SEVERITY, PRIORITY, EVENT_TYPE, DETAIL, VIEW, RESOURCE_TYPE, //$NON-NLS-1$
				RESOURCE_NAME, DESCRIPTION, TARGET, DATETIME);
	}
}
