/* Stand-in: the model type CICSplexType, of objects of the management server (resource table CICSPLEX). */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSplex;

public class CICSplexType extends AbstractCICSType<ICICSplex> {

	public static final ICICSAttribute<String> NAME = attr("name", String.class); //$NON-NLS-1$
	public static final ICICSAttribute<String> CMAS_NAME = attr("cmasName", String.class); //$NON-NLS-1$

	private static final CICSplexType INSTANCE = new CICSplexType();

	public static CICSplexType getInstance() {
		return INSTANCE;
	}

	private CICSplexType() {
		super("CICSPLEX", ICICSplex.class, NAME, CMAS_NAME); //$NON-NLS-1$
	}
}
