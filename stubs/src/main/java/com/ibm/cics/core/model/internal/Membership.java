/* Stand-in for the management server's membership tables: which object is a member of which. A region or group
 * in a region group (CSGLCGCS, CSGLCGCG), a CSD group in a CSD list (CSDINLST: GROUP in LIST) and a resource group
 * in a resource description (RESINDSC: RESGROUP in RESDESC). The parent is an object of the parent table. */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.AbstractCICSType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.SystemGroupGroupEntryType;
import com.ibm.cics.core.model.SystemGroupSystemEntryType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

import java.util.List;

final class Membership {

	static final Membership REGION_IN_GROUP = new Membership(SystemGroupSystemEntryType.getInstance(),
			SystemGroupSystemEntryType.SYSTEM_NAME, SystemGroupSystemEntryType.GROUP, "CSYSGRP"); //$NON-NLS-1$
	static final List<Membership> ALL = List.of(REGION_IN_GROUP,
			new Membership(SystemGroupGroupEntryType.getInstance(), SystemGroupGroupEntryType.MEMBER_GROUP,
					SystemGroupGroupEntryType.GROUP, "CSYSGRP"), //$NON-NLS-1$
			new Membership(new EntryType("CSDINLST", "group", "list"), "CSDLIST"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			new Membership(new EntryType("RESINDSC", "resgroup", "resdesc"), "RESDESC")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	final ICICSType<?> type;
	final ICICSAttribute<?> member;
	final ICICSAttribute<?> parent;
	final String parentTable;

	private Membership(ICICSType<?> type, ICICSAttribute<?> member, ICICSAttribute<?> parent, String parentTable) {
		this.type = type;
		this.member = member;
		this.parent = parent;
		this.parentTable = parentTable;
	}

	private Membership(ICICSType<?> type, String parentTable) {
		this(type, type.getAttributes().get(0), type.getAttributes().get(1), parentTable);
	}

	/** @return the membership of the type, or null when it is no membership table */
	static Membership of(ICICSType<?> type) {
		for (Membership membership : ALL) {
			if (membership.type == type) {
				return membership;
			}
		}
		return null;
	}

	/** The type of a membership table that the model does not name: member and parent, both key attributes. */
	private static final class EntryType extends AbstractCICSType<ICICSObject> {
		EntryType(String table, String member, String parent) {
			super(table, ICICSObject.class, new CICSAttribute<String>(member, String.class), new CICSAttribute<String>(parent, String.class));
			setKeyAttributes(getAttributes().toArray(new ICICSAttribute<?>[0]));
		}
	}
}
