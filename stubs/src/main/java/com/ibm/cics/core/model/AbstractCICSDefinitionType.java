/* Stand-in: the base of the types of definitions; each has a name, version, description and the times it
 * was created and changed. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IDefinition;

import java.util.Date;

public abstract class AbstractCICSDefinitionType<T extends IDefinition> extends AbstractCICSType<T> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Long> VERSION = attr("version", Long.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> DESCRIPTION = attr("description", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<Date> CHANGE_TIME = attr("changeTime", Date.class); //$NON-NLS-1$
	public static final ICICSAttribute<Date> CREATE_TIME = attr("createTime", Date.class); //$NON-NLS-1$

	protected AbstractCICSDefinitionType(String resourceTableName, Class<T> interfaceType, ICICSAttribute<?>... attributes) {
		super(resourceTableName, interfaceType, with(new ICICSAttribute<?>[] { NAME, VERSION, DESCRIPTION, CHANGE_TIME, CREATE_TIME }, attributes));
	}
}
