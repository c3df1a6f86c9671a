/*
 * Represents the folder of managed regions (CICS systems) beneath a CICSplex in a deferred
 * workbench tree. The node holds only the plex. Its label and image are fixed, and getParent leads
 * back to the plex. The actual region list is loaded by fetchDeferredChildren, which asks the
 * plex, as an IParent, for its children of the managed region type and hands them to the
 * collector. getCICSSystemCount instead counts managed region status records through the plex's
 * CPSM, narrowing the count to the plex's CMAS when its name is known. Equality rests solely on
 * the plex, so two adapters for the same plex are interchangeable.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.IParent;
import com.ibm.cics.core.model.ManagedRegionStatusType;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.extra.IAdaptableTreeNode;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ui.ModelUIPlugin;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

public class CICSSystemsTreeAdapter implements IDeferredWorkbenchAdapter, IAdaptable, IAdaptableTreeNode, IContextProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug debug = new Debug(CICSSystemsTreeAdapter.class);

	/**
	 * The plex whose regions this node lists; every query, context and parent link derives from
	 * it, and it is the only state that equals and hashCode compare.
	 */
	private ICICSplex cicsPlex;

	public CICSSystemsTreeAdapter(ICICSplex cicsPlex) {
		this.cicsPlex = cicsPlex;
	}

	/**
	 * Returns no children synchronously; the regions reach the viewer only through
	 * fetchDeferredChildren.
	 */
	public Object[] getChildren(Object o) {
		return new Object[0];
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return ModelUIPlugin.getTypeImageDescriptor(ManagedRegionType.getInstance());
	}

	public String getLabel(Object o) {
		return Messages.getString("CICSSystemsTreeAdapter.systems");
	}

	public Object getParent(Object o) {
		return cicsPlex;
	}

	public ICPSM getCPSM() {
		return null;
	}

	/**
	 * The property source describes the plex itself rather than this folder, so selecting the node
	 * shows the plex's properties; any adapter type other than the two handled yields null.
	 */
	public Object getAdapter(Class adapterType) {
		debug.enter("getAdapter", this, adapterType);
		Object adapter = null;

		if (adapterType == IPropertySourceProvider.class) {
			adapter = new IPropertySourceProvider() {
				@Override
				public IPropertySource getPropertySource(Object object) {
					return new CICSObjectPropertySource(cicsPlex);
				}
			};
		} else if (adapterType == IWorkbenchAdapter.class) {
			adapter = this;
		}

		debug.exit("getAdapter", adapter);
		return adapter;
	}

	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		// A cancelled request returns before beginTask, so no progress is reported and nothing is
		// added to the collector.
		if (monitor.isCanceled()) {
			return;
		}

		debug.enter("fetchDeferredChildren", this, object, collector, monitor);

		monitor.beginTask(Messages.getString("CICSSystemsTreeAdapter.fetchManagedRegions"), IProgressMonitor.UNKNOWN); //$NON-NLS-1$

		ICICSObject[] regions = getCICSSystems();

		// add the regions
		collector.add(regions, monitor);

		// done with this one
		monitor.done();

		debug.exit("fetchDeferredChildren");
	}

	public ICICSObject[] getCICSSystems() {
		// Relies on the plex also implementing IParent; an ICICSplex that does not would fail this
		// cast with a ClassCastException.
		return ((IParent)cicsPlex).getChildrenAsArray(ManagedRegionType.getInstance());
	}
	
	public int getCICSSystemCount() throws CICSSystemManagerException {
		IContext thisCmasContext;
		// When the CMAS name is known, the count is restricted to status records whose reporting
		// CMAS attribute equals it, so regions reported by other CMASes are left out; otherwise
		// every region record of the plex is counted.
		if (AdapterUtility.cmasNameIsAvailable(cicsPlex)) {
			thisCmasContext = new FilteredContext(new Context(cicsPlex.getName()), new AttributeValue[] { 
					AttributeValue.av(ManagedRegionStatusType.RPTCMAS, cicsPlex.getCMASName()) });
		}
		else {
			thisCmasContext = new Context(cicsPlex.getName());
		}
		return ((ICoreObject)cicsPlex).getCPSM().count(ManagedRegionStatusType.getInstance().getResourceTableName(), thisCmasContext);
	}

	/**
	 * Always reports a container, so the tree shows an expander before the deferred fetch has run,
	 * even if the plex turns out to have no regions.
	 */
	public boolean isContainer() {
		return true;
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	public IContext getIContext() {
		return new Context(cicsPlex.getName());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With a null plex this yields 31 * 1 + 0 = 31; otherwise it is 31 plus the plex's hash,
		// consistent with equals, which also compares only the plex.
		result = prime * result + ((cicsPlex == null) ? 0 : cicsPlex.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		CICSSystemsTreeAdapter other = (CICSSystemsTreeAdapter)obj;
		// Two adapters whose plexes are both null count as equal, while a null plex on one side
		// only makes them unequal.
		if (cicsPlex == null) {
			if (other.cicsPlex != null) {
				return false;
			}
		} else if (!cicsPlex.equals(other.cicsPlex)) {
			return false;
		}
		return true;
	}

}
