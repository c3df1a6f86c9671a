/* Stand-in: an installed platform. */
package com.ibm.cics.model;

public interface IPlatform extends ICPSMManager {

	String getPlatformDefinitionName();

	String getStatus();
}
