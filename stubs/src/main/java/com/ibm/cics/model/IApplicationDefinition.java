/* Stand-in: an application definition. */
package com.ibm.cics.model;

public interface IApplicationDefinition extends IDefinition {

	String getPlatformDefinitionName();

	Long getMajorVersion();

	Long getMinorVersion();

	Long getMicroVersion();
}
