/* Stand-in: the model type PlatformDefinitionType, of definitions (resource table PLATDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IPlatformDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class PlatformDefinitionType extends AbstractCICSDefinitionType<IPlatformDefinition> {

	public static final ICICSAttribute<String> CHANGE_USER_ID = attr("changeUserId", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> PLATFORM_DIRECTORY = attr("platformDirectory", String.class); //$NON-NLS-1$

	private static final PlatformDefinitionType INSTANCE = new PlatformDefinitionType();

	public static PlatformDefinitionType getInstance() {
		return INSTANCE;
	}

	/** @return the key of the platform definition of this name in the parent context */
	public static IPrimaryKey getPrimaryKey(IContext parentContext, String name) {
		return INSTANCE.createPrimaryKey(parentContext, name);
	}

	private PlatformDefinitionType() {
		super("PLATDEF", IPlatformDefinition.class, CHANGE_USER_ID, PLATFORM_DIRECTORY); //$NON-NLS-1$
	}
}
