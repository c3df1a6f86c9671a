/*
 * Represents the system groups folder under a CICSplex in a deferred workbench tree. Whether the
 * node shows as expandable comes from hasChildren, which starts true. checkForChildren recomputes
 * it through a permission check and a count of region group definitions on the plex's CPSM. The
 * groups themselves are loaded in fetchDeferredChildren, which delegates to
 * AdapterUtility.getSystemGroups with a context named after the plex. A caller can flag an error
 * through setErrorState, which changes only the icon by overlaying an error decoration.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.UnsupportedTypeException;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.decorators.LazyQueryCompositeImageDescriptor;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ui.ModelUIPlugin;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

public class SystemGroupParentTreeAdapter implements IDeferredWorkbenchAdapter, IAdaptable, IAdaptableTreeNode, IContextProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014, 2021 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug debug = new Debug(SystemGroupParentTreeAdapter.class);

	private ICICSplex cicsPlex;

	/**
	 * Starts true so the node looks expandable until checkForChildren has run; only that method
	 * changes it.
	 */
	private boolean hasChildren = true;
	/**
	 * Set from outside through setErrorState and read only by getImageDescriptor.
	 */
	private boolean errorState = false;

	public SystemGroupParentTreeAdapter(ICICSplex cicsplex) {
		this.cicsPlex = cicsplex;
	}

	public void setErrorState(boolean error) {
		errorState = error;
	}

	@Override
	public Object[] getChildren(Object o) {
		return new Object[0];
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		ImageDescriptor imageDescriptor = ModelUIPlugin.getTypeImageDescriptor(CICSRegionGroupDefinitionType.getInstance());

		// In the error state the type image is wrapped with the workbench's error field
		// decoration; otherwise the plain type image is returned.
		if (errorState) {
			ImageDescriptor error = PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_DEC_FIELD_ERROR);

			imageDescriptor = new LazyQueryCompositeImageDescriptor(imageDescriptor, error);
		}
		return imageDescriptor;
	}

	@Override
	public String getLabel(Object o) {
		return Messages.getString("SystemGroupParentTreeAdapter.system_groups");
	}

	@Override
	public Object getParent(Object o) {
		// No parent is reported for this node, unlike the systems folder, which returns its plex.
		return null;
	}

	public ICPSM getCPSM() {
		return null;
	}

	@Override
	public Object getAdapter(Class adapterType) {
		debug.enter("getAdapter", this, adapterType);
		Object adapter = null;

		// The provider hands back a null property source, so this folder contributes no
		// properties; unhandled adapter types yield a null adapter.
		if (adapterType == IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {
				@Override
				public IPropertySource getPropertySource(Object object) {
					return null;
				}
			};
		} else if (adapterType == IWorkbenchAdapter.class) {
			adapter = this;
		}

		debug.exit("getAdapter", adapter);
		return adapter;
	}

	/**
	 * Must run before isContainer reflects the server state. A cancelled monitor returns early and
	 * leaves hasChildren as it was.
	 */
	public void checkForChildren(IProgressMonitor monitor) throws CICSSystemManagerException {
		if (monitor.isCanceled()) {
			return;
		}

		// Cleared first so that a refused permission check or a failing count leaves the node
		// non-expandable; only a positive count sets it back, e.g. a count of 0 keeps it false and
		// 3 makes it true.
		hasChildren = false;
		ICPSM cpsm = ((ICoreObject)cicsPlex).getCPSM();
		IContext context = new Context(cicsPlex.getName());

		// Counting is attempted only with GET permission on region group definitions; without it
		// the method throws UnsupportedTypeException for that resource table instead of returning.
		if (cpsm.checkPermission(ICICSOperation.GET, CICSRegionGroupDefinitionType.getInstance())) {
			int count = cpsm.count(CICSRegionGroupDefinitionType.getInstance().getResourceTableName(), context);
			if (count > 0) {
				hasChildren = true;
			}
		} else {
			throw new UnsupportedTypeException(CICSRegionGroupDefinitionType.getInstance().getResourceTableName(), CICSRegionGroupDefinitionType.getInstance());
		}

	}

	@Override
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		if (monitor.isCanceled()) {
			return;
		}

		debug.enter("fetchDeferredChildren", this, object, collector, monitor);

		// Begins an unlabelled task of unknown length, since the number of groups is not known
		// before the query.
		monitor.beginTask("", IProgressMonitor.UNKNOWN); //$NON-NLS-1$

		IContext context = new Context(cicsPlex.getName());
		ICoreObject coreObject = ((ICoreObject)cicsPlex);
		ICPSM cpsm = coreObject.getCPSM();

		// get the system groups
		AdapterUtility.getSystemGroups(collector, monitor, cpsm, context);

		// done with this one
		monitor.done();

		debug.exit("fetchDeferredChildren");
	}

	@Override
	public boolean isContainer() {
		return hasChildren;
	}

	/**
	 * No scheduling rule is given, so fetch jobs for this node are not serialized against other
	 * jobs by a rule.
	 */
	@Override
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@Override
	public IContext getIContext() {
		// Builds a fresh unfiltered context on the plex name on each call, the same form that
		// checkForChildren and fetchDeferredChildren build for their queries.
		return new Context(cicsPlex.getName());
	}
}
