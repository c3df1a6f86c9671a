/* Stand-in: the context of the objects associated with one named object of a type, in a scope. */
package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.AbstractContext;
import com.ibm.cics.sm.comm.IScopedContext;

public class AssociationContext extends AbstractContext implements IAssociationContext, IScopedContext {

	private final String context;
	private final String scope;
	private final String resourceTableName;
	private final String resourceName;

	public AssociationContext(String context, String scope, String resourceTableName, String resourceName) {
		this.context = context;
		this.scope = scope;
		this.resourceTableName = resourceTableName;
		this.resourceName = resourceName;
	}

	@Override
	public String getContext() {
		return context;
	}

	@Override
	public String getScope() {
		return scope;
	}

	/** @return the resource table name of the object's type */
	public String getResourceTableName() {
		return resourceTableName;
	}

	@Override
	public String getResourceName() {
		return resourceName;
	}

	@Override
	protected Object[] values() {
		return new Object[] { context, scope, resourceTableName, resourceName };
	}
}
