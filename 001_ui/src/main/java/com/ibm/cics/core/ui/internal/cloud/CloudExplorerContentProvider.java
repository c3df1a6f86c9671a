/*
 * Supplies tree content for the cloud explorer by mapping each tree element to a deferred
 * workbench adapter. The adapter class depends on the element's type and on the hierarchy style
 * preference, either application or platform. Adapters of the AbstractCPSMDeferredWorkbenchAdapter
 * kind are cached per element so their resource models live on between fetches. They are disposed
 * and cleared when the input changes or the provider is disposed. mayHaveChildren applies the same
 * style rules to decide which elements are leaves. Each new non-null input shown in a TreeViewer
 * gets a fresh tree expansion restorer.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.OperationTypesWrapper;
import com.ibm.cics.core.ui.AbstractTreeExpansionRestorer;
import com.ibm.cics.core.ui.ExplorerTreeExpansionRestorer;
import com.ibm.cics.core.ui.viewers.ExplorerTreeContentProvider;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.model.IPlatformDefinition;

import java.util.HashMap;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class CloudExplorerContentProvider extends ExplorerTreeContentProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static Debug DEBUG = new Debug(CloudExplorerContentProvider.class);

	/**
	 * Keyed by tree element. It holds only the adapters this provider must dispose, and each
	 * adapter's dispose releases the models it opened.
	 */
	private HashMap<Object, AbstractCPSMDeferredWorkbenchAdapter> adapters = new HashMap<Object, AbstractCPSMDeferredWorkbenchAdapter>();
	private final CloudExplorer cloudExplorer;
	/**
	 * Null until the first non-null input arrives in a TreeViewer.
	 */
	private AbstractTreeExpansionRestorer deferredTreeExpansionRestorer;

	public HierarchyStyle getStyle() {
		// The style is read from preferences on every call, so a preference change affects later
		// decisions. Advanced mode is always passed as true.
		boolean hasAdvancedMode = true;
		return HierarchyStyle.getPreferenceHierarchyStyle(hasAdvancedMode);
	}

	public CloudExplorerContentProvider(TreeViewer aTreeViewer, CloudExplorer aCloudExplorer) {
		super(aTreeViewer, aCloudExplorer.getSite());
		this.cloudExplorer = aCloudExplorer;
	}

	@Override
	public boolean mayHaveChildren(Object element) {
		DEBUG.enter("hasChildren", this, element);
		HierarchyStyle style = getStyle();
		// Element types not matched below keep this default, so they still show an expand
		// affordance.
		boolean result = true; // default to having children
		if (element instanceof AbstractCPSMDeferredWorkbenchAdapter) {
			// For adapters, the answer comes from isContainer().
			result = ((AbstractCPSMDeferredWorkbenchAdapter) element).isContainer();
		} else if (element instanceof ICICSRegionGroupDefinition) {
			result = true;
		} else if (element instanceof OperationTypesWrapper) {
			result = false;
		} else if (element instanceof IManagementPart) {
			result = false;
		} else if (element instanceof IManagedRegion) {
			result = false;
		} else if (element instanceof IPlatformDefinition && style == HierarchyStyle.APPLICATION) {
			result = false;
		} else if (element instanceof IApplicationDefinition && style == HierarchyStyle.PLATFORM) {
			result = false;
		} else if (element instanceof IPlatform && style == HierarchyStyle.APPLICATION) {
			result = false;
		} else if (element instanceof ErrorWrapper) {
			result = false;
		} else if (element instanceof PendingUpdateAdapter) {
			result = false;
		}

		DEBUG.exit("getChildren", result);
		return result;
	}


	@Override
	protected IDeferredWorkbenchAdapter getAdapter(Object element) {
		DEBUG.enter("getAdapter", this, element);
		IDeferredWorkbenchAdapter adapter = null;
		// A cached adapter is returned even if the style has changed since it was created, until
		// disposeAdapters clears the cache.
		adapter = adapters.get(element);
		if (adapter == null) {
			if (element instanceof IPlatform) {
				adapter = getAdapterForPlatform((IPlatform) element);
			} else if (element instanceof IPlatformDefinition) {
				adapter = getAdapterForPlatformDefinition(element);
			} else if (element instanceof IApplication) {
				adapter = getAdapterForApplication(element);
			} else if (element instanceof IApplicationDefinition) {
				adapter = getAdapterForApplicationDefinition(element);
			} else if (element instanceof ICICSRegionGroupDefinition && getStyle() == HierarchyStyle.PLATFORM) {
				adapter = new PlatformRegionTypeDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), (ICICSRegionGroupDefinition) element);
			} else if (element instanceof IManagementPart) {
				adapter = new ManagementPartDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), (IManagementPart) element);
			} else if (element instanceof IManagedRegion) {
				adapter = new ManagedRegionDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), (IManagedRegion) element);
			} else if (element instanceof IDeferredWorkbenchAdapter) {
				// Elements that are already adapters are used as they are. They are not cached
				// here, so this provider never disposes them.
				adapter = (IDeferredWorkbenchAdapter) element;
			}
			// Only cache AbstractCPSMDeferredWorkbenchAdapter adapters, which are disposed with this provider
			if (adapter instanceof AbstractCPSMDeferredWorkbenchAdapter) {
				adapters.put(element, (AbstractCPSMDeferredWorkbenchAdapter) adapter);
			}
		}
		DEBUG.exit("getAdapter", adapter);
		return adapter;
	}

	private IDeferredWorkbenchAdapter getAdapterForApplicationDefinition(Object element) {
		IDeferredWorkbenchAdapter adapter;
		// Only application style builds an adapter. Platform style, and any other value, yields
		// null.
		switch(getStyle()) {
		case APPLICATION:
			adapter = new ApplicationDefinitionDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), (IApplicationDefinition) element);			
			break;
		case PLATFORM:
		default:
			adapter = null;
			break;			
		} 
		return adapter;
	}

	private IDeferredWorkbenchAdapter getAdapterForApplication(Object element) {
		IDeferredWorkbenchAdapter adapter;
		// An application always gets an adapter, and the style only picks its class. Platform
		// style and any other value use the platform-style adapter.
		switch (getStyle()) {
		case APPLICATION:
			adapter = new ApplicationStyleApplicationDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), (IApplication) element);
			break;
		case PLATFORM:
		default:
			adapter = new PlatformStyleApplicationDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), (IApplication) element);
			break;
		}
		return adapter;
	}

	private IDeferredWorkbenchAdapter getAdapterForPlatformDefinition(Object element) {
		IDeferredWorkbenchAdapter adapter;
		// Platform definitions get no adapter in application style, which matches mayHaveChildren
		// treating them as leaves.
		switch (getStyle()) {
		case APPLICATION:
			adapter = null;
			break;
		case PLATFORM:
		default:
			adapter = new PlatformDefinitionDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), (IPlatformDefinition) element);
			break;
		}
		return adapter;
	}

	private IDeferredWorkbenchAdapter getAdapterForPlatform(IPlatform platform) {
		IDeferredWorkbenchAdapter adapter;
		// Platforms get no adapter in application style. Platform style and any other value build
		// the platform adapter.
		switch (getStyle()) {
		case APPLICATION:
			adapter = null;
			break;
		case PLATFORM:
		default:
			adapter = new PlatformDeferredWorkbenchAdapter(cloudExplorer.getCloudInput(), platform);
			break;
		}
		return adapter;
	}

	@Override
	public void dispose() {
		DEBUG.enter("dispose", this);
		disposeAdapters();
		DEBUG.exit("dispose");
	}

	private void disposeAdapters() {
		DEBUG.enter("disposeAdapters", this);
		// Every cached adapter is disposed before the map is cleared, so no disposed adapter can
		// be handed out again.
		if (adapters.size() > 0) {
			for (AbstractCPSMDeferredWorkbenchAdapter adapter : adapters.values()) {
				adapter.dispose();
			}
			adapters.clear();
		}
		DEBUG.exit("disposeAdapters");
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		DEBUG.enter("inputChanged", this, viewer, oldInput, newInput);
		// The superclass is updated first. Cached adapters are then dropped so that none built for
		// the old input is reused for the new one.
		super.inputChanged(viewer, oldInput, newInput);
		disposeAdapters();

		if (newInput != null && viewer instanceof TreeViewer) {
			// Set up to save and restore tree expansion state
			if (deferredTreeExpansionRestorer != null) {
				deferredTreeExpansionRestorer.dispose();
			}
			deferredTreeExpansionRestorer = new ExplorerTreeExpansionRestorer((TreeViewer) viewer, this);
		}
		DEBUG.exit("inputChanged");
	}

	/**
	 * Returns null until an input has been set on a TreeViewer.
	 */
	public AbstractTreeExpansionRestorer getDeferredTreeExpansionRestorer() {
		return deferredTreeExpansionRestorer;
	}
}
