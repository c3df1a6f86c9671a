/*
 * Shows the repositories reachable through a CPSM connection in a filterable tree, with the
 * connection object as the root. The root is adapted by RootRepositoriesWorkbenchAdapter, and
 * labels and images come from each element's deferred workbench adapter. A custom comparator puts
 * DREP repositories before CSD ones and region definition install targets before region group
 * targets. The view adds nothing to its context menu.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.adapters.InstallTargetWorkbenchAdapter;
import com.ibm.cics.core.ui.adapters.RepositoryWorkbenchAdapter;
import com.ibm.cics.core.ui.adapters.RootRepositoriesWorkbenchAdapter;
import com.ibm.cics.model.CICSRegionDefinitionInstallTarget;
import com.ibm.cics.model.CICSRegionGroupDefinitionInstallTarget;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.model.InstallTarget;
import com.ibm.cics.sm.comm.CSDRepository;
import com.ibm.cics.sm.comm.DREPRepository;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

/**
 * A view to show all of the repositories including CSD.
 */
public class RepositoryExplorerView extends AbstractResourcesTreeView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	/**
	 * The ID of the view
	 */
	public static final String ID = "com.ibm.cics.core.ui.view.repositoryExplorer"; //$NON-NLS-1$

	/** {@inheritDoc} */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		// Example: with a DREP and a CSD repository as siblings, DREP sorts first. Two
		// repositories of the same kind fall back to the default comparison on the unwrapped
		// objects, which RepoLabelProvider labels by toString.
		viewer.setComparator(new ViewerComparator() {

			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				if (e1 instanceof RepositoryWorkbenchAdapter && e2 instanceof RepositoryWorkbenchAdapter) {
					IRepository r1 = ((RepositoryWorkbenchAdapter) e1).getRepository();
					IRepository r2 = ((RepositoryWorkbenchAdapter) e2).getRepository();
					if (r1 instanceof DREPRepository && r2 instanceof CSDRepository) {
						return -1;
					} else if (r2 instanceof DREPRepository && r1 instanceof CSDRepository) {
						return 1;
					} else {
						return super.compare(viewer, r1, r2);
					}
				} else if (e1 instanceof InstallTargetWorkbenchAdapter && e2 instanceof InstallTargetWorkbenchAdapter) {
					InstallTarget t1 = ((InstallTargetWorkbenchAdapter) e1).getInstallTarget();
					InstallTarget t2 = ((InstallTargetWorkbenchAdapter) e2).getInstallTarget();
					// Region definition targets sort before region group targets. Any other pair
					// of targets is compared as unwrapped objects.
					if (t1 instanceof CICSRegionDefinitionInstallTarget && t2 instanceof CICSRegionGroupDefinitionInstallTarget) {
						return -1;
					} else if (t1 instanceof CICSRegionGroupDefinitionInstallTarget && t2 instanceof CICSRegionDefinitionInstallTarget) {
						return 1;
					} else {
						return super.compare(viewer, t1, t2);
					}
				}
				return super.compare(viewer, e1, e2);
			}			
		});
	}

	/**
	 * @return The context ID used for this view
	 */
	protected String getHelpContextID() {
		return PluginConstants.REPOEXPLORER_VIEW_HELP_CTX_ID;
	}

	/**
	 * Adds nothing, so this view contributes no context menu entries of its own.
	 */
	protected void fillContextMenu(IMenuManager aMenuManager) {
	}

	public TreeViewer createTreeViewer(Composite parent) {
		PatternFilter patternFilter = new PatternFilter();
		// With a leading wildcard, the typed filter text matches anywhere in a label, not only at
		// its start.
		patternFilter.setIncludeLeadingWildcard(true);
		// A multi-select, virtual tree inside a FilteredTree; the viewer returned is the one the
		// filter drives.
		FilteredTree filter = new FilteredTree(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.VIRTUAL, patternFilter, true);
		return filter.getViewer();
	}

	protected IDeferredWorkbenchAdapter getAdapter(Object element) {
		if (element instanceof ICPSM) {
			// The connection itself becomes the root, and its children are the repositories.
			return new RootRepositoriesWorkbenchAdapter((ICPSM) element);
		}
		return super.getAdapter(element);
	}

	protected IBaseLabelProvider getLabelProvider() {
		return new RepoLabelProvider();
	}

	class RepoLabelProvider extends LabelProvider {


		public String getText(Object object) {
			// Adapters supply their own label; any other object is shown by toString.
			if (object instanceof IDeferredWorkbenchAdapter) {
				return ((IDeferredWorkbenchAdapter) object).getLabel(object);
			} else {
				return object.toString();
			}
		}

		public Image getImage(Object object) {
			ImageDescriptor imageDescriptor = null;
			if (object instanceof IDeferredWorkbenchAdapter) {
				imageDescriptor = ((IDeferredWorkbenchAdapter) object).getImageDescriptor(object);
			}
			// Returns no image when the object is not an adapter or its adapter gives no
			// descriptor.
			return imageDescriptor == null ? null : UIPlugin.getImage(imageDescriptor);
		}

	}
}
