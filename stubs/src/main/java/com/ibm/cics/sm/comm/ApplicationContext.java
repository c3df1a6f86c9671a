/* Stand-in: the context of the resources that belong to one version of an application on a platform. */
package com.ibm.cics.sm.comm;

public class ApplicationContext extends AbstractContext {

	private final IContext parentContext;
	private final String platformName;
	private final String applicationName;
	private final Long majorVersion;
	private final Long minorVersion;
	private final Long microVersion;

	public ApplicationContext(IContext parentContext, String platformName, String applicationName, Long majorVersion,
			Long minorVersion, Long microVersion) {
		this.parentContext = parentContext;
		this.platformName = platformName;
		this.applicationName = applicationName;
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
		this.microVersion = microVersion;
	}

	@Override
	public String getContext() {
		return parentContext.getContext();
	}

	public IContext getParentContext() {
		return parentContext;
	}

	public String getPlatformName() {
		return platformName;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public Long getMajorVersion() {
		return majorVersion;
	}

	public Long getMinorVersion() {
		return minorVersion;
	}

	public Long getMicroVersion() {
		return microVersion;
	}

	@Override
	protected Object[] values() {
		return new Object[] { parentContext, platformName, applicationName, majorVersion, minorVersion, microVersion };
	}
}
