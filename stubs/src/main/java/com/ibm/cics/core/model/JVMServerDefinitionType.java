/* Stand-in: the model type JVMServerDefinitionType, of definitions (resource table JVMSVDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSDefinition;

/**
 * This stub declares only one attribute; the real definition type declares many more.
 */
public class JVMServerDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	public static final ICICSAttribute<String> CHANGE_USER_ID = attr("changeUserId", String.class); //$NON-NLS-1$

	private static final JVMServerDefinitionType INSTANCE = new JVMServerDefinitionType();

	public static JVMServerDefinitionType getInstance() {
		return INSTANCE;
	}

	private JVMServerDefinitionType() {
		super("JVMSVDEF", ICICSDefinition.class, CHANGE_USER_ID); //$NON-NLS-1$
	}
}
