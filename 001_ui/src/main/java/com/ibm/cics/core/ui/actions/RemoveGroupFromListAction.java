/*
 * A menu action that removes the selected groups from a list or resource description in an
 * association context. It picks the matching perform-operation action by the type of the first
 * selected element. Enablement is decided once, at construction, by asking the CPSM whether Remove
 * is permitted for that type in that context.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.SystemManagerActions;
import com.ibm.cics.sm.comm.context.IAssociationContext;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.IStructuredSelection;

public final class RemoveGroupFromListAction extends Action {

	private final IAssociationContext associationContext;
	private final IStructuredSelection selection;
	private ICICSType<? extends ICICSObject> type;

	public RemoveGroupFromListAction(ICPSM cpsm, IAssociationContext associationContext,
			IStructuredSelection selection) {
		super(Messages.getString("RemoveListFromGroupAction.removeFromList")); //$NON-NLS-1$
		this.associationContext = associationContext;
		this.selection = selection;
		// The type comes from the first element only, so the selection must be non-empty and is
		// treated as all one type.
		type = ((ICICSObject) selection.getFirstElement()).getObjectType();
		// Permission is checked once here and not again on each run.
		setEnabled(cpsm.checkPermission(SystemManagerActions.Remove, type, associationContext));
	}

	@Override
	public void run() {
		// Type singletons are compared by identity. A type that matches neither branch makes run
		// do nothing.
		if (type == ResourceGroupDefinitionType.getInstance()) {
			// The whole selection is passed as the groups, and this action is passed as the
			// IAction argument.
			new RemoveFromResourceDescriptionAction(associationContext, selection.toList()).run(this);
		} else if (type == CSDGroupDefinitionType.getInstance()) {
			new RemoveFromCSDListAction(associationContext, selection.toList()).run(this);
		}
	}

}
