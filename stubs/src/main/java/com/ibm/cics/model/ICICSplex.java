/* Stand-in: a CICSplex, managed by a CMAS. Its CPSM definitions are held by the CICSplex itself. */
package com.ibm.cics.model;

public interface ICICSplex extends ICICSObject {

	String getCMASName();

	default ICICSplex getCPSMDefinitionContainer() {
		return this;
	}
}
