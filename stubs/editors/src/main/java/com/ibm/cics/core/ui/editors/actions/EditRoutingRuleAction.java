/* Stand-in for the routing rule editor action of another product's editors bundle: it keeps the
 * selected editor source and shows, read-only, the object and the page the editor would open on. */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.extra.IWLMActiveRuleEditorSource;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class EditRoutingRuleAction implements IObjectActionDelegate {

	private IWorkbenchPart part;
	private IWLMActiveRuleEditorSource source;

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		part = targetPart;
	}

	public void selectionChanged(IAction action, ISelection selection) {
		source = (IWLMActiveRuleEditorSource) ((IStructuredSelection) selection).getFirstElement();
	}

	public void run(IAction action) {
		ICICSObject object = source.getEditorInputObject();
		MessageDialog.openInformation(part.getSite().getShell(), "Active Rule Editor", "Type: " //$NON-NLS-1$ //$NON-NLS-2$
				+ object.getObjectType().getResourceTableName() + "\nName: " + object.getName() + "\nPage: " + source.getEditorOpeningPage()); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
