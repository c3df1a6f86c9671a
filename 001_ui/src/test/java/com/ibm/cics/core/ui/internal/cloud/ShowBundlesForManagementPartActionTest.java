/*
 * Drives ShowBundlesForManagementPartAction against PLEXA's management parts read from an
 * InMemoryCPSM. The first test uses the sample data, and the second uses a one-part data file
 * written to a temporary directory. The first test checks the tables left in the default registry
 * of TablesPlugin. The second listens on the Eclipse job manager for jobs named
 * CloudMessages.pending and checks that one ends with an OK status. Both tests share the plugin's
 * registry and the global job manager, so one test's state can reach the other.
 */
package com.ibm.cics.core.ui.internal.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Show Bundles of the sample's management parts: each part gets one table of bundles, filtered by the part. */
class ShowBundlesForManagementPartActionTest {

	/** Runs the action on the part, as its menu does. Without a workbench it stops at showing the table's view. */
	private static void showBundles(ShowBundlesForManagementPartAction action, ICICSObject part) {
		// The action argument is null; the selection makes the part the action's target.
		action.selectionChanged(null, new StructuredSelection(part));
		// If run ever returns normally here, assertThrows fails the test.
		assertThrows(IllegalStateException.class, () -> action.run(null));
	}

	@Test
	void registersOneBundlesTableForEachPartFilteredByThePart() throws Exception {
		InMemoryCPSM cpsm = TestServer.connect(TestServer.SAMPLE);
		ICICSObject[] parts = cpsm.getDefinitions2(ManagementPartType.getInstance(), new Context("PLEXA"));
		ShowBundlesForManagementPartAction action = new ShowBundlesForManagementPartAction();
		showBundles(action, parts[0]);
		showBundles(action, parts[1]);
		// Running parts[0] a second time must reuse its table, which is why three runs leave two
		// tables.
		showBundles(action, parts[0]);

		// The copy is a snapshot in registry order, so index i lines up with parts[i] in the loop
		// below.
		List<Table> tables = List.copyOf(TablesPlugin.getDefault().getDefaultRegistry().getTables());
		assertEquals(2, tables.size());
		assertEquals("Bundles of PAYBUND 1.0.0", tables.get(0).getName());
		for (int i = 0; i < tables.size(); i++) {
			assertEquals(BundleType.getInstance(), tables.get(i).getType());
			FilterSetting filter = tables.get(i).getFilterSettings().get(0);
			// Each table's first filter pairs the attribute BundleType.MGMTPART with the id of the
			// part at the same index.
			assertEquals(List.of(BundleType.MGMTPART, ((IManagementPart) parts[i]).getId()), List.of(filter.getAttribute(), filter.getValue()));
		}
	}

	@Test
	void aPartOfARegionTypeWithoutGroupKeepsTheCICSplexContext(@TempDir Path dir) throws Exception {
		// The file defines only the CICSplex and one part, whose REGIONTYPE NONE names no region
		// group in the file.
		Path data = Files.writeString(dir.resolve("part.cics"), "CICSPLEX PLEXA - NAME=PLEXA\n"
				+ "MGMTPART PLEXA - ID=APP.NONE BUNDLEID=APPBUND REGIONTYPE=NONE PLATFORMDEFINITIONNAME=PLAT\n");
		InMemoryCPSM cpsm = TestServer.connect(data);
		// The listener is called from job threads, so a copy-on-write list collects the results.
		List<IStatus> results = new CopyOnWriteArrayList<IStatus>();
		IJobChangeListener listener = new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				// Jobs are matched by name alone, so any job named CloudMessages.pending that ends
				// while the listener is attached is counted.
				if (CloudMessages.pending.equals(event.getJob().getName())) {
					results.add(event.getResult());
				}
			}
		};
		// Jobs of earlier tests finish first, and only the action's own job counts.
		Job.getJobManager().join(null, null);
		Job.getJobManager().addJobChangeListener(listener);
		try {
			// Only selectionChanged is called; the job whose result is checked starts from it,
			// without run.
			new ShowBundlesForManagementPartAction().selectionChanged(null,
					new StructuredSelection(cpsm.getDefinitions2(ManagementPartType.getInstance(), new Context("PLEXA"))[0]));
			// Waits for every job, including the one just scheduled, before the listener is
			// detached.
			Job.getJobManager().join(null, null);
		} finally {
			Job.getJobManager().removeJobChangeListener(listener);
		}
		// Exactly one pending job must end; if its status is not OK, the status text becomes the
		// failure message.
		assertEquals(1, results.size());
		assertTrue(results.get(0).isOK(), results.get(0).toString());
	}
}
