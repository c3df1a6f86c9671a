/* Stand-in: the model type SystemGroupGroupEntryType, of objects of the management server (resource table CSGLCGCG). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IGroupSystemGroupEntry;

public class SystemGroupGroupEntryType extends AbstractCICSType<IGroupSystemGroupEntry> {

	public static final ICICSAttribute<String> MEMBER_GROUP = attr("memberGroup", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> GROUP = attr("group", String.class); //$NON-NLS-1$

	private static final SystemGroupGroupEntryType INSTANCE = new SystemGroupGroupEntryType();

	public static SystemGroupGroupEntryType getInstance() {
		return INSTANCE;
	}

	private SystemGroupGroupEntryType() {
		super("CSGLCGCG", IGroupSystemGroupEntry.class, MEMBER_GROUP, GROUP); //$NON-NLS-1$
		setKeyAttributes(GROUP, MEMBER_GROUP);
	}
}
