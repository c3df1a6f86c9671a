/*
 * Stand-in for the outside tables plug-in: a plain singleton giving the default table registry.
 */
package com.ibm.cics.explorer.tables;

public class TablesPlugin {

	private static TablesPlugin plugin;

	private final DefaultTableRegistry defaultRegistry = new DefaultTableRegistry();

	public static synchronized TablesPlugin getDefault() {
		if (plugin == null) {
			plugin = new TablesPlugin();
		}
		return plugin;
	}

	public DefaultTableRegistry getDefaultRegistry() {
		return defaultRegistry;
	}
}
