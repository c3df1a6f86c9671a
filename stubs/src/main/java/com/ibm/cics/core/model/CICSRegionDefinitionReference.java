/* Stand-in: names a region definition of a CICSplex, to be fetched on resolve. */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;

public class CICSRegionDefinitionReference {

	private final ICICSplex container;
	private final String name;

	public CICSRegionDefinitionReference(ICICSplex container, String name) {
		this.container = container;
		this.name = name;
	}

	/** @return the region definition, or null when there is none */
	public ICICSObject resolve() throws CICSSystemManagerException {
		return ModelUtilities.find(container, CICSRegionDefinitionType.getInstance(),
				AttributeValue.av(CICSRegionDefinitionType.NAME, name));
	}
}
