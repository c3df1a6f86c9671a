/* Stand-in: the model type EventProcessingType, of resources installed in a region (resource table EVNTGBL). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

public class EventProcessingType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> EVENT_PROCESSING_STATUS = attr("eventProcessingStatus", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> CURRENT_EVENT_CAPTURE_QUEUE = attr("currentEventCaptureQueue", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> CURRENT_TRANSACTIONAL_QUEUE = attr("currentTransactionalQueue", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> PUT_EVENTS = attr("putEvents", Long.class); //$NON-NLS-1$

	private static final EventProcessingType INSTANCE = new EventProcessingType();

	public static EventProcessingType getInstance() {
		return INSTANCE;
	}

	private EventProcessingType() {
		super("EVNTGBL", ICICSResource.class, REGION_NAME, EVENT_PROCESSING_STATUS, CURRENT_EVENT_CAPTURE_QUEUE, //$NON-NLS-1$
				CURRENT_TRANSACTIONAL_QUEUE, PUT_EVENTS);
	}
}
