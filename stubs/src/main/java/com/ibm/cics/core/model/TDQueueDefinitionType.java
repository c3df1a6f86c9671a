/* Stand-in: the model type TDQueueDefinitionType, of definitions (resource table TDQDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSDefinition;

/**
 * Eager singleton registering the TDQDEF table with one tdqType attribute.
 */
public class TDQueueDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	public static final ICICSAttribute<String> TDQ_TYPE = attr("tdqType", String.class); //$NON-NLS-1$

	private static final TDQueueDefinitionType INSTANCE = new TDQueueDefinitionType();

	public static TDQueueDefinitionType getInstance() {
		return INSTANCE;
	}

	private TDQueueDefinitionType() {
		super("TDQDEF", ICICSDefinition.class, TDQ_TYPE); //$NON-NLS-1$
	}
}
