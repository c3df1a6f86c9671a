/*
 * Builds the initial layout of the security discovery perspective, with the editor area kept
 * visible, a details view in a folder on its right, and to-do list and cheat sheet views stacked
 * in a folder on its left. Each view is added only if its id is found in the workbench view
 * registry.
 */
package com.ibm.cics.core.ui.perspectives;

import com.ibm.cics.common.util.Debug;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.IViewRegistry;

public class SecurityDiscoveryPerspective implements IPerspectiveFactory {

	static final String COPYRIGHT = "Copyright Example Corp. 2022, 2025."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(SecurityDiscoveryPerspective.class);

	public static final String ID = "com.ibm.cics.core.ui.security.discovery.perspective"; //$NON-NLS-1$

	@Override
	public void createInitialLayout(IPageLayout layout) {

		final String METHOD_NAME = "createInitialLayout"; //$NON-NLS-1$
		DEBUG.enter(METHOD_NAME, layout);

		layout.setEditorAreaVisible(true);

		// add the discovery views around the editor area
		addViews(layout);

		DEBUG.exit(METHOD_NAME);
	}

	private void addViews(IPageLayout layout) {

		String editorArea = layout.getEditorArea();
		// The ratio is the editor's share: 0.75 leaves three quarters to the editor and a quarter
		// to the right folder, and the left folder then takes a quarter of what the editor keeps.
		IFolderLayout rightFolder = layout.createFolder("right", IPageLayout.RIGHT, 0.75f, editorArea); //$NON-NLS-1$
		IFolderLayout leftFolder = layout.createFolder("left", IPageLayout.LEFT, 0.25f, editorArea); //$NON-NLS-1$
		addView(rightFolder, "com.ibm.cics.security.discovery.ui.view.SecurityDiscoveryDetails"); //$NON-NLS-1$
		addView(leftFolder, "com.ibm.cics.security.discovery.ui.view.SecurityDiscoveryTodoList"); //$NON-NLS-1$
		addView(leftFolder, "com.ibm.cics.security.discovery.ui.view.SecurityDiscoveryCheatSheet"); //$NON-NLS-1$
	}

	protected void addView(IFolderLayout folderLayout, String viewId) {
		IViewRegistry viewRegistry = PlatformUI.getWorkbench().getViewRegistry();
		// An id with no registered view is skipped, so the folder is created without it.
		if (viewRegistry.find(viewId) != null) {
			folderLayout.addView(viewId);
		}
	}

}
