package com.ibm.cics.core.ui;

/**
 * A tree node that belongs to one platform and can name the platform's definition.
 */
public interface IPlatformProvider {

	/**
	 * @return the name of the platform definition of the platform this node belongs to
	 */
	String getPlatformDefinitionName();
}
