/* Stand-in: where a definition is installed to, named by a region or region group definition. */
package com.ibm.cics.model;

public class InstallTarget {

	private final IDefinition definition;

	public InstallTarget(IDefinition definition) {
		this.definition = definition;
	}

	public IDefinition getDefinition() {
		return definition;
	}

	@Override
	public String toString() {
		return definition.getName();
	}
}
