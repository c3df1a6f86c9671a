/*
 * Lists, in the background, the install targets of one repository of a CICSplex.
 * fetchDeferredChildren asks the CICSplex's CPSM for region definitions in the CICSplex's context.
 * For a CSD repository that context is first filtered to the region definition named like the
 * repository, and region groups are skipped. For any other repository every region definition and
 * then every region group definition is added. Each result is wrapped as an
 * InstallTargetWorkbenchAdapter leaf.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.CICSRegionDefinitionInstallTarget;
import com.ibm.cics.model.CICSRegionGroupDefinitionInstallTarget;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.sm.comm.CSDRepository;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Tree node for a repository of a CICSplex. Its children are the targets its definitions install
 * to: for the data repository every region and region group definition of the CICSplex, for a
 * CSD the definition of the region it belongs to.
 */
public class RepositoryWorkbenchAdapter implements IDeferredWorkbenchAdapter {

	private static final Debug DEBUG = new Debug(RepositoryWorkbenchAdapter.class);

	private final ICICSplex cicsplex;
	private final IRepository repository;

	public RepositoryWorkbenchAdapter(ICICSplex cicsplex, IRepository repository) {
		this.cicsplex = cicsplex;
		this.repository = repository;
	}

	public IRepository getRepository() {
		return repository;
	}

	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		// The CICSplex must also be an ICoreObject, since the CPSM is only reached through that
		// cast.
		ICPSM cpsm = ((ICoreObject) cicsplex).getCPSM();
		IContext context = new Context(cicsplex.getName());
		try {
			if (repository instanceof CSDRepository) {
				// A CSD repository carries its region's name, so a CSD named R1 keeps only the
				// region definitions whose NAME is R1.
				context = new FilteredContext(context, new AttributeValue[] { AttributeValue.av(CICSRegionDefinitionType.NAME, repository.getName()) });
			}
			for (ICICSObject region : cpsm.getDefinitions2(CICSRegionDefinitionType.getInstance(), context)) {
				collector.add(new InstallTargetWorkbenchAdapter(new CICSRegionDefinitionInstallTarget((ICICSRegionDefinition) region)), monitor);
			}
			// Region group targets are only added for a repository that is not a CSD.
			if (!(repository instanceof CSDRepository)) {
				for (ICICSObject group : cpsm.getDefinitions2(CICSRegionGroupDefinitionType.getInstance(), context)) {
					collector.add(new InstallTargetWorkbenchAdapter(new CICSRegionGroupDefinitionInstallTarget((ICICSRegionGroupDefinition) group)), monitor);
				}
			}
		} catch (CICSSystemManagerException e) {
			// A failing query is logged and ends the fetch. Targets already handed to the
			// collector stay, so a failure on the group query still leaves the regions shown.
			DEBUG.warning("fetchDeferredChildren", e); //$NON-NLS-1$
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
		return repository instanceof CSDRepository ? UIPlugin.IMGD_CSD_REP : UIPlugin.IMGD_DREP_REP;
	}

	public String getLabel(Object o) {
		return repository.getName();
	}

	public Object getParent(Object o) {
		return null;
	}
}
