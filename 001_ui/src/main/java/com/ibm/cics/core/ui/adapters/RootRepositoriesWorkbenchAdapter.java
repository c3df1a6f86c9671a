package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.sm.comm.CSDRepository;
import com.ibm.cics.sm.comm.DREPRepository;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * The root of the repository explorer: the repositories of a management server. Each CICSplex has
 * its data repository, and each active region of it the CSD it is reached through.
 */
public class RootRepositoriesWorkbenchAdapter implements IDeferredWorkbenchAdapter {

	private final ICPSM cpsm;

	public RootRepositoriesWorkbenchAdapter(ICPSM cpsm) {
		this.cpsm = cpsm;
	}

	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		for (ICICSplex cicsplex : ModelUtilities.getUniqueCICSplexes(cpsm).values()) {
			collector.add(new RepositoryWorkbenchAdapter(cicsplex, new DREPRepository(cicsplex.getName())), monitor);
			// A CSD can only be read through a region that is running
			for (IManagedRegion region : cpsm.getManagedRegions(cicsplex)) {
				if (region.getState() == IManagedRegion.StateValue.ACTIVE) {
					collector.add(new RepositoryWorkbenchAdapter(cicsplex, new CSDRepository(region.getName())), monitor);
				}
			}
		}
	}

	public boolean isContainer() {
		return true;
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	/**
	 * Children are supplied through fetchDeferredChildren only.
	 */
	public Object[] getChildren(Object o) {
		return new Object[0];
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return null;
	}

	public String getLabel(Object o) {
		return cpsm.getName();
	}

	public Object getParent(Object o) {
		return null;
	}
}
