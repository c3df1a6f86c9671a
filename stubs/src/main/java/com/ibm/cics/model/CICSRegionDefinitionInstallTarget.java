/* Stand-in: an install target named by a region definition. */
package com.ibm.cics.model;

public class CICSRegionDefinitionInstallTarget extends InstallTarget {

	public CICSRegionDefinitionInstallTarget(ICICSRegionDefinition definition) {
		super(definition);
	}
}
