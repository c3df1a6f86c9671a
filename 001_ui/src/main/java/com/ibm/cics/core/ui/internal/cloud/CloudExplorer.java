package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.internal.ConnectedState;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.AbstractTreeExpansionRestorer;
import com.ibm.cics.core.ui.PluginConstants;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.explorer.tables.ui.CommonMessages;
import com.ibm.cics.explorer.tables.ui.internal.ILegacyNavigationListener;
import com.ibm.cics.explorer.tables.ui.internal.InternalTablesUIPlugin;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.DecorationContext;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

/**
 * The cloud explorer view (id {@link PluginConstants#CLOUD_EXPLORER_VIEW_ID}): the platforms and
 * applications of the CICSplex selected in the workbench, in the hierarchy style chosen in its view
 * menu. The tree's input is the root node of that style.
 */
public class CloudExplorer extends ViewPart {

	private static final String CONNECTION_CATEGORY = "com.ibm.cics.sm.connection"; //$NON-NLS-1$

	private TreeViewer viewer;
	private CloudExplorerContentProvider contentProvider;
	private CloudInput cloudInput;
	private ConnectionServiceListener connectionServiceListener;
	private final ILegacyNavigationListener navigationListener = new ILegacyNavigationListener() {
		@Override
		public void contextChanged() {
			updateInput();
		}
	};

	@Override
	public void createPartControl(Composite parent) {
		viewer = new TreeViewer(parent, SWT.VIRTUAL | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		// The expansion restorer compares the nodes through the viewer's comparer: they are equal by value.
		viewer.setComparer(new IElementComparer() {
			@Override
			public boolean equals(Object a, Object b) {
				return a.equals(b);
			}

			@Override
			public int hashCode(Object element) {
				return element.hashCode();
			}
		});
		viewer.setUseHashlookup(true);
		contentProvider = new CloudExplorerContentProvider(viewer, this);
		viewer.setContentProvider(contentProvider);
		viewer.setLabelProvider(new DelegatingStyledCellLabelProvider(new DecoratingCloudLabelProvider()));
		getSite().setSelectionProvider(viewer);
		InternalTablesUIPlugin.getDefault().getNavigationProvider().addNavigator(this);
		createContextMenu();
		createViewMenu();
		((IHandlerService) getSite().getService(IHandlerService.class)).activateHandler(IWorkbenchCommandConstants.FILE_REFRESH,
				new RefreshHandler());
		PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getControl(), PluginConstants.CLOUD_EXPLORER_VIEW_HELP_CTX_ID);

		UIPlugin.getDefault().getNavigationSelectionService().addLegacyNavigationListener(navigationListener);
		connectionServiceListener = new ConnectionServiceListener() {
			@Override
			public void event(ConnectionServiceEvent event) {
				if (CONNECTION_CATEGORY.equals(event.getConnectionCategoryId())
						&& (event instanceof ConnectedEvent || event instanceof DisconnectedEvent)) {
					Control control = viewer.getControl();
					if (!control.isDisposed()) {
						control.getDisplay().asyncExec(CloudExplorer.this::updateInput);
					}
				}
			}
		};
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
		updateInput();
	}

	public CloudInput getCloudInput() {
		return cloudInput;
	}

	/**
	 * Fetches the children of the element again where it is expanded (of the whole tree when null or
	 * the input), keeping the expanded nodes expanded. May be called from any thread.
	 */
	public void refresh(final Object element) {
		final Control control = viewer.getControl();
		if (control.isDisposed()) {
			return;
		}
		control.getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (control.isDisposed()) {
					return;
				}
				TreePath[] expandedPaths = viewer.getExpandedTreePaths();
				// The lazy tree fetches a node's children when it asks for their count. The old rows go
				// first, so that none of them is asked for once the count is that of the pending node.
				for (TreePath path : element == null || element.equals(viewer.getInput()) ? new TreePath[] { TreePath.EMPTY } : expandedPaths) {
					if (path.getSegmentCount() == 0 || element.equals(path.getLastSegment())) {
						viewer.setChildCount(path, 0);
						contentProvider.updateChildCount(path, 0);
					}
				}
				AbstractTreeExpansionRestorer restorer = contentProvider.getDeferredTreeExpansionRestorer();
				if (restorer != null) {
					restorer.addExpandedTreeElements(expandedPaths);
				}
			}
		});
	}

	/**
	 * Shows the CICSplex of the current workbench context, if the management server is connected.
	 * The tree is rebuilt only when the server or the CICSplex changes.
	 */
	private void updateInput() {
		if (viewer.getControl().isDisposed()) {
			return;
		}
		ICPSM cpsm = UIPlugin.getCPSM();
		IContext context = UIPlugin.getDefault().getContext();
		if (cpsm == null || context == null) {
			cloudInput = null;
			viewer.setInput(null);
			boolean connected = ConnectionsPlugin.getDefault().getConnectionService().getConnectionState(CONNECTION_CATEGORY) instanceof ConnectedState;
			setContentDescription(connected ? CommonMessages.ResourcesView_statusNoContext : CommonMessages.ResourcesView_statusDisconnected);
		} else if (cloudInput == null || cloudInput.getCpsm() != cpsm || !cloudInput.getCICSPlexName().equals(context.getContext())) {
			cloudInput = new CloudInput(cpsm, context.getContext(), this);
			showRoot();
		}
	}

	/**
	 * Sets the root node of the current hierarchy style as the tree's input; the content provider
	 * disposes the nodes of the former input.
	 */
	private void showRoot() {
		if (cloudInput == null) {
			return;
		}
		String cicsPlexName = cloudInput.getCICSPlexName();
		if (contentProvider.getStyle() == HierarchyStyle.APPLICATION) {
			viewer.setInput(new ApplicationsDeferredWorkbenchAdapter(cloudInput, new Context(cicsPlexName)));
		} else {
			viewer.setInput(new PlatformsRootDeferredWorkbenchAdapter(cloudInput));
		}
		setContentDescription(cicsPlexName);
	}

	private void createViewMenu() {
		IMenuManager menu = getViewSite().getActionBars().getMenuManager();
		menu.add(new HierarchyStyleAction(HierarchyStyle.APPLICATION, CloudMessages.CloudExplorer_applicationHierarchy));
		menu.add(new HierarchyStyleAction(HierarchyStyle.PLATFORM, CloudMessages.CloudExplorer_platformHierarchy));
	}

	private void createContextMenu() {
		MenuManager menuManager = new MenuManager();
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(this::fillContextMenu);
		viewer.getControl().setMenu(menuManager.createContextMenu(viewer.getControl()));
		getSite().registerContextMenu(menuManager, viewer);
	}

	/**
	 * A region shown under a region type of a platform can be removed from that region type; the
	 * regions of the region type are then fetched again, as no model of the tree holds them.
	 */
	private void fillContextMenu(IMenuManager manager) {
		ITreeSelection selection = viewer.getStructuredSelection() instanceof ITreeSelection ? (ITreeSelection) viewer.getStructuredSelection() : null;
		if (selection != null && selection.size() == 1 && selection.getPaths().length == 1 && selection.getFirstElement() instanceof IManagedRegion) {
			TreePath path = selection.getPaths()[0];
			IPlatform platform = null;
			ICICSRegionGroupDefinition regionType = null;
			for (int i = 0; i < path.getSegmentCount(); i++) {
				Object segment = path.getSegment(i);
				if (segment instanceof PlatformRegionTypesNodeDeferredWorkbenchAdapter) {
					platform = ((PlatformRegionTypesNodeDeferredWorkbenchAdapter) segment).getPlatform();
				} else if (segment instanceof ICICSRegionGroupDefinition) {
					regionType = (ICICSRegionGroupDefinition) segment;
				}
			}
			if (platform != null && regionType != null) {
				final Object regionsNode = path.getParentPath().getLastSegment();
				manager.add(new RemoveRegionFromRegionTypeAction(regionType, platform, (IManagedRegion) selection.getFirstElement(), this) {
					@Override
					public void run() {
						super.run();
						refresh(regionsNode);
					}
				});
			}
		}
		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	@Override
	public void dispose() {
		UIPlugin.getDefault().getNavigationSelectionService().removeLegacyNavigationListener(navigationListener);
		if (connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
		super.dispose();
	}

	/**
	 * Chooses a hierarchy style, keeps it in the preferences and rebuilds the tree in it.
	 */
	private class HierarchyStyleAction extends Action {
		private final HierarchyStyle style;

		HierarchyStyleAction(HierarchyStyle style, String text) {
			super(text, IAction.AS_RADIO_BUTTON);
			this.style = style;
			setChecked(contentProvider.getStyle() == style);
		}

		@Override
		public void run() {
			if (isChecked() && contentProvider.getStyle() != style) {
				HierarchyStyle.setPreferenceHierarchyStyle(style);
				showRoot();
			}
		}
	}

	/**
	 * The cloud labels, each followed by the decoration text of the element's node (such as a status)
	 * in the decorations colour.
	 */
	private class DecoratingCloudLabelProvider extends CloudLabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {
		@Override
		public StyledString getStyledText(Object element) {
			StyledString text = new StyledString(getText(element));
			IDeferredWorkbenchAdapter adapter = contentProvider.getAdapter(element);
			if (adapter instanceof AbstractCPSMDeferredWorkbenchAdapter) {
				String decoration = ((AbstractCPSMDeferredWorkbenchAdapter) adapter).getDecorateText(DecorationContext.DEFAULT_CONTEXT);
				if (decoration != null && !decoration.isEmpty()) {
					text.append(" [" + decoration + "]", StyledString.DECORATIONS_STYLER); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			return text;
		}
	}
}
