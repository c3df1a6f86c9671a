/* Stand-in: an install target named by a region group definition. */
package com.ibm.cics.model;

public class CICSRegionGroupDefinitionInstallTarget extends InstallTarget {

	public CICSRegionGroupDefinitionInstallTarget(ICICSRegionGroupDefinition definition) {
		super(definition);
	}
}
