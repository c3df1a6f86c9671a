/* Stand-in: the model type EventBindingType, of resources installed in a region (resource table EVNTBIND). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSResource;

import java.util.Date;

public class EventBindingType extends AbstractCICSResourceType<ICICSResource> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> STATUS = attr("status", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> BUNDLE = attr("bundle", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> EPADAPTER = attr("epadapter", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> EPADAPTERRES = attr("epadapterres", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> EPADAPTERSET = attr("epadapterset", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Date> INSTALL_TIME = attr("installTime", Date.class); //$NON-NLS-1$

	private static final EventBindingType INSTANCE = new EventBindingType();

	public static EventBindingType getInstance() {
		return INSTANCE;
	}

	private EventBindingType() {
		super("EVNTBIND", ICICSResource.class, NAME, STATUS, BUNDLE, EPADAPTER, EPADAPTERRES, EPADAPTERSET, //$NON-NLS-1$
				INSTALL_TIME);
	}
}
