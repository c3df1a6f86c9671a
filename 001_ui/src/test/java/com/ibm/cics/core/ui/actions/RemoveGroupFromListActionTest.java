/*
 * Walks the CICSplex Repositories tree of the sample data through the workbench adapters, then
 * removes a CSD group from its CSD list and a resource group from its resource description. Each
 * removal runs through the action's execution delegate on the connected in-memory server, so
 * fetching the same node's children again afterwards shows the group gone; the steps depend on
 * this order on one connection.
 */
package com.ibm.cics.core.ui.actions;

import static com.ibm.cics.core.ui.actions.WorkloadTargetActionsTest.children;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.model.CICSplexType;
import com.ibm.cics.core.model.context.IAssociationContextProvider;
import com.ibm.cics.core.model.internal.InMemoryCPSM;
import com.ibm.cics.core.ui.TestServer;
import com.ibm.cics.core.ui.adapters.WorkbenchAdapterFactory;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.context.IAssociationContext;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.internal.runtime.AdapterManager;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

/** Remove from List in the CICSplex Repositories tree: a group under its CSD list or resource description. */
class RemoveGroupFromListActionTest {

	private static List<String> names(List<Object> objects) {
		return objects.stream().map(o -> ((ICICSObject) o).getName()).collect(Collectors.toList());
	}

	/** @return the association context of the list, from the adapter manager that the view asks (its platform's) */
	private static IAssociationContext context(Object list) {
		return AdapterManager.getDefault().getAdapter(list, IAssociationContextProvider.class).getContext((ICICSObject) list);
	}

	/**
	 * The action and its execution delegate are used raw, so the generic warnings of getTargets
	 * and execute are suppressed.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void remove(AbstractPerformOperationActionDelegate action, Object group, String description) throws Exception {
		// The targets are dropped and no selection is passed: the group was already given to the
		// action's constructor, and this call is made before its UI delegate is asked for.
		action.getTargets(null);
		IOperationExecutionDelegate delegate = action.getOperationUIDelegate().getExecutionDelegate();
		// The text must match exactly, including the owning list or description and its scope.
		assertEquals(description, delegate.getOperationDescription(group));
		delegate.execute(group);
	}

	@Test
	void removesTheGroupsPickedUnderACSDListAndAResourceDescription() throws Exception {
		InMemoryCPSM cpsm = TestServer.connect(TestServer.SAMPLE);
		// The view's tree: CICSplex PLEXA > its region groups and resource description
		List<Object> plex = children(WorkbenchAdapterFactory.cicsPlexToGroupsAdapter, cpsm.getChildrenAsArray(CICSplexType.getInstance())[0]);
		assertEquals(List.of("ALLAORS", "ALLREGS", "PAYTORS", "PAYAORS", "ACCTDESC"), names(plex));
		// ALLAORS > region definition AOR1 > CSD list ACCTLIST > its groups
		Object list = children(children(plex.get(0)).get(0)).get(0);
		List<Object> groups = children(list);
		assertEquals(List.of("ACCTPGMS", "ACCTFILS"), names(groups));
		// Only enablement is checked for this action on a one-group selection; the removal itself
		// is run by the list-specific action below.
		assertTrue(new RemoveGroupFromListAction(cpsm, context(list), new StructuredSelection(groups.get(0))).isEnabled());
		remove(new RemoveFromCSDListAction(context(list), List.of((ICSDGroupDefinition) groups.get(0))), groups.get(0),
				"Remove CSD group definition ACCTPGMS from CSD list definition ACCTLIST in AOR1");
		// Fetched anew from the server, the list now holds only the group that was not removed.
		assertEquals(List.of("ACCTFILS"), names(children(list)));

		// Index 4 is ACCTDESC in the order asserted above.
		Object description = plex.get(4);
		Object resourceGroup = children(description).get(1);
		remove(new RemoveFromResourceDescriptionAction(context(description), List.of((IResourceGroupDefinition) resourceGroup)), resourceGroup,
				"Remove Resource group definition ACCTFGRP from Resource description definition ACCTDESC in PLEXA");
		assertEquals(List.of("ACCTRGRP"), names(children(description)));
	}
}
