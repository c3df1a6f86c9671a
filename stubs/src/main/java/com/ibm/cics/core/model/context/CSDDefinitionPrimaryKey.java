/* Stand-in: the key of a CSD definition (a list or group), named in the context of its CSD. */
package com.ibm.cics.core.model.context;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.sm.comm.IContext;

import java.util.Collections;

public class CSDDefinitionPrimaryKey extends PrimaryKey {

	public CSDDefinitionPrimaryKey(IContext context, String name) {
		super(context, Collections.singletonMap(AbstractCICSDefinitionType.NAME.getCicsName(), name));
	}
}
