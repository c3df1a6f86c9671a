/*
 * Stand-in for the outside connection API: the registry of connection categories and the kinds of
 * connection contributed to them. It reads the extension point
 * com.ibm.cics.core.comm.connections: <category id=".."/> and <connection id=".." category=".."
 * class=".."/> elements. With no extension registry (plain JVM) it is empty.
 */
package com.ibm.cics.core.comm;

import com.ibm.cics.core.comm.internal.ConnectionDescriptor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

public class ConnectionRegistry {

	public static final String EXTENSION_POINT_ID = "com.ibm.cics.core.comm.connections"; //$NON-NLS-1$

	private static ConnectionRegistry registry;

	private final Map<String, Category> categories = new LinkedHashMap<String, Category>();

	public static synchronized ConnectionRegistry getConnectionRegistry() {
		if (registry == null) {
			registry = new ConnectionRegistry(RegistryFactory.getRegistry());
		}
		return registry;
	}

	ConnectionRegistry(IExtensionRegistry extensionRegistry) {
		if (extensionRegistry == null) {
			return;
		}
		IConfigurationElement[] elements = extensionRegistry.getConfigurationElementsFor(EXTENSION_POINT_ID);
		for (IConfigurationElement element : elements) {
			if ("category".equals(element.getName())) { //$NON-NLS-1$
				category(element.getAttribute("id")); //$NON-NLS-1$
			}
		}
		for (IConfigurationElement element : elements) {
			if ("connection".equals(element.getName())) { //$NON-NLS-1$
				category(element.getAttribute("category")).connections.add(new ConnectionDescriptor(element)); //$NON-NLS-1$
			}
		}
	}

	private Category category(String id) {
		Category category = categories.get(id);
		if (category == null) {
			categories.put(id, category = new Category());
		}
		return category;
	}

	/** @return the category with this id, or null if none is contributed */
	public IConnectionCategory getConnectionCategory(String id) {
		return categories.get(id);
	}

	private static class Category implements IConnectionCategory {
		private final List<IConnectionDescriptor> connections = new ArrayList<IConnectionDescriptor>();

		public List<IConnectionDescriptor> getConnections() {
			return connections;
		}
	}
}
