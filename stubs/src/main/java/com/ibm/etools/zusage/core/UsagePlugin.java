/*
 * Stand-in for the outside usage-registration plug-in: a plain singleton registry that records
 * offerings in memory (no usage data leaves the machine).
 */
package com.ibm.etools.zusage.core;

import com.ibm.etools.zusage.core.model.IOfferingUsageRegistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UsagePlugin {

	private static final Map<String, String> offerings = new ConcurrentHashMap<String, String>();

	private static final IOfferingUsageRegistry registry = new IOfferingUsageRegistry() {
		public String findOrRegisterOffering(String productId, String name) {
			String known = offerings.putIfAbsent(productId, name);
			return known != null ? known : name;
		}
	};

	public static IOfferingUsageRegistry getOfferingRegistry() {
		return registry;
	}
}
