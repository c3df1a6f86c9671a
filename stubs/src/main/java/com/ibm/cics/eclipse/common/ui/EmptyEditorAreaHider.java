/*
 * Stand-in for the outside editor-area hider: in a workbench window, hides the editor area when
 * its last editor closes while the page shows a perspective whose id starts with one of the given
 * prefixes, and shows it again when an editor opens.
 */
package com.ibm.cics.eclipse.common.ui;

import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPartListener2;

public class EmptyEditorAreaHider {

	private final IWorkbenchWindow window;
	private final String[] perspectiveIdPrefixes;

	private final IPartListener2 partListener = new IPartListener2() {
		@Override
		public void partOpened(IWorkbenchPartReference partRef) {
			if (partRef instanceof IEditorReference && applies(partRef.getPage())) {
				partRef.getPage().setEditorAreaVisible(true);
			}
		}

		@Override
		public void partClosed(IWorkbenchPartReference partRef) {
			IWorkbenchPage page = partRef.getPage();
			if (partRef instanceof IEditorReference && applies(page) && page.getEditorReferences().length == 0) {
				page.setEditorAreaVisible(false);
			}
		}
	};

	public EmptyEditorAreaHider(IWorkbenchWindow window, String[] perspectiveIdPrefixes) {
		this.window = window;
		this.perspectiveIdPrefixes = perspectiveIdPrefixes;
		window.getPartService().addPartListener(partListener);
	}

	private boolean applies(IWorkbenchPage page) {
		IPerspectiveDescriptor perspective = page == null ? null : page.getPerspective();
		if (perspective != null) {
			for (String prefix : perspectiveIdPrefixes) {
				if (perspective.getId().startsWith(prefix)) {
					return true;
				}
			}
		}
		return false;
	}

	public void dispose() {
		window.getPartService().removePartListener(partListener);
	}
}
