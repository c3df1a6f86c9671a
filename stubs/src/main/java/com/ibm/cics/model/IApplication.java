/* Stand-in: an installed application on a platform. */
package com.ibm.cics.model;

public interface IApplication extends ICPSMManager {

	String getApplicationDefinitionName();

	String getPlatformDefinitionName();

	Long getMajorVersion();

	Long getMinorVersion();

	Long getMicroVersion();
}
