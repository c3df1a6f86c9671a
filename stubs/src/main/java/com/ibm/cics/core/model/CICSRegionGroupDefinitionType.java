/* Stand-in: the model type CICSRegionGroupDefinitionType, of objects of the management server (resource table CSYSGRP). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSRegionGroupDefinition;

import java.util.Date;

public class CICSRegionGroupDefinitionType extends AbstractCICSType<ICICSRegionGroupDefinition> {

	public static final ICICSAttribute<String> GROUP = attr("group", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> DESCRIPTION = attr("description", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Date> CHANGE_TIME = attr("changeTime", Date.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> CHANGE_USER_ID = attr("changeUserId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> CREATE_ORIGIN = attr("createOrigin", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> PLATDEF = attr("platdef", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> REGIONTYPE = attr("regiontype", String.class); //$NON-NLS-1$

	private static final CICSRegionGroupDefinitionType INSTANCE = new CICSRegionGroupDefinitionType();

	public static CICSRegionGroupDefinitionType getInstance() {
		return INSTANCE;
	}

	private CICSRegionGroupDefinitionType() {
		super("CSYSGRP", ICICSRegionGroupDefinition.class, GROUP, DESCRIPTION, CHANGE_TIME, CHANGE_USER_ID, //$NON-NLS-1$
				CREATE_ORIGIN, PLATDEF, REGIONTYPE);
	}
}
