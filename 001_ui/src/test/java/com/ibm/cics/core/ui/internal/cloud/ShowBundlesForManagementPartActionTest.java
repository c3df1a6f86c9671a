package com.ibm.cics.core.ui.internal.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.core.model.internal.InMemoryCPSM;
import com.ibm.cics.core.ui.TestServer;
import com.ibm.cics.explorer.tables.TablesPlugin;
import com.ibm.cics.explorer.tables.model.FilterSetting;
import com.ibm.cics.explorer.tables.model.Table;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IManagementPart;

import java.util.List;

import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

/** Show Bundles of the sample's management parts: each part gets one table of bundles, filtered by the part. */
class ShowBundlesForManagementPartActionTest {

	/** Runs the action on the part, as its menu does. Without a workbench it stops at showing the table's view. */
	private static void showBundles(ShowBundlesForManagementPartAction action, ICICSObject part) {
		action.selectionChanged(null, new StructuredSelection(part));
		assertThrows(IllegalStateException.class, () -> action.run(null));
	}

	@Test
	void registersOneBundlesTableForEachPartFilteredByThePart() throws Exception {
		InMemoryCPSM cpsm = TestServer.connect(TestServer.SAMPLE);
		ICICSObject[] parts = cpsm.getDefinitions2(ManagementPartType.getInstance(), new Context("PLEXA"));
		ShowBundlesForManagementPartAction action = new ShowBundlesForManagementPartAction();
		showBundles(action, parts[0]);
		showBundles(action, parts[1]);
		showBundles(action, parts[0]);

		List<Table> tables = List.copyOf(TablesPlugin.getDefault().getDefaultRegistry().getTables());
		assertEquals(2, tables.size());
		assertEquals("Bundles of PAYBUND 1.0.0", tables.get(0).getName());
		for (int i = 0; i < tables.size(); i++) {
			assertEquals(BundleType.getInstance(), tables.get(i).getType());
			FilterSetting filter = tables.get(i).getFilterSettings().get(0);
			assertEquals(List.of(BundleType.MGMTPART, ((IManagementPart) parts[i]).getId()), List.of(filter.getAttribute(), filter.getValue()));
		}
	}
}
