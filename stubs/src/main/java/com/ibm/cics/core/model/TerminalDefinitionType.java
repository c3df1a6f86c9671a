/* Stand-in: the model type TerminalDefinitionType, of definitions (resource table TERMDEF). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSDefinition;

/**
 * Declares just two attributes of the TERMDEF table, while the library's type declares many more.
 */
public class TerminalDefinitionType extends AbstractCICSDefinitionType<ICICSDefinition> {

	public static final ICICSAttribute<String> NETNAME = attr("netname", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> TYPETERM = attr("typeterm", String.class); //$NON-NLS-1$

	private static final TerminalDefinitionType INSTANCE = new TerminalDefinitionType();

	public static TerminalDefinitionType getInstance() {
		return INSTANCE;
	}

	private TerminalDefinitionType() {
		super("TERMDEF", ICICSDefinition.class, NETNAME, TYPETERM); //$NON-NLS-1$
	}
}
