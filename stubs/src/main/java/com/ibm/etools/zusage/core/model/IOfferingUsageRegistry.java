/*
 * Stand-in for the outside usage-registration API: the registry of offerings (product id and
 * name) whose usage is recorded.
 */
package com.ibm.etools.zusage.core.model;

public interface IOfferingUsageRegistry {

	/**
	 * @return the name recorded for the product id: the one already registered, else the given
	 *         name, which is registered
	 */
	String findOrRegisterOffering(String productId, String name);
}
