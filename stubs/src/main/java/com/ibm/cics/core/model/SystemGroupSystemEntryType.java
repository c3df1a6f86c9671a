/* Stand-in: the model type SystemGroupSystemEntryType, of objects of the management server (resource table CSGLCGCS). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ISystemSystemGroupEntry;

public class SystemGroupSystemEntryType extends AbstractCICSType<ISystemSystemGroupEntry> {

	public static final ICICSAttribute<String> SYSTEM_NAME = attr("systemName", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> GROUP = attr("group", String.class); //$NON-NLS-1$

	private static final SystemGroupSystemEntryType INSTANCE = new SystemGroupSystemEntryType();

	public static SystemGroupSystemEntryType getInstance() {
		return INSTANCE;
	}

	private SystemGroupSystemEntryType() {
		super("CSGLCGCS", ISystemSystemGroupEntry.class, SYSTEM_NAME, GROUP); //$NON-NLS-1$
		setKeyAttributes(GROUP, SYSTEM_NAME);
	}
}
