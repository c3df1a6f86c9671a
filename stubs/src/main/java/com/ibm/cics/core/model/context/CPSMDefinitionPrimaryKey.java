/* Stand-in: the key of a definition of the management server, named in its context. */
package com.ibm.cics.core.model.context;

import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;

import java.util.Collections;

public class CPSMDefinitionPrimaryKey extends PrimaryKey {

	public CPSMDefinitionPrimaryKey(ICICSType<?> type, IContext context, String name) {
		super(context, Collections.singletonMap(type.getNameAttribute(), name));
	}
}
