/*
 * Checks that ResourcesTable.applySort turns sort data into a context that the InMemoryCPSM
 * answers in sorted order. The programs helper reads every row of a model opened on that context,
 * rendered as name and use count.
 */
package com.ibm.cics.core.ui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.model.internal.InMemoryCPSM;
import com.ibm.cics.core.ui.TestServer;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.IContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The sort of a programs table, as the order in which the management server stand-in answers. */
class ResourcesTableTest {

	/**
	 * activate comes before maybeFetch and dispose after reading, so each call opens and closes
	 * its own model; maybeFetch from 0 to size requests every row before get reads them.
	 */
	private static List<String> programs(InMemoryCPSM cpsm, IContext context) {
		IResourcesModel model = cpsm.getModel(ProgramType.getInstance(), context);
		model.activate();
		model.maybeFetch(0, model.size());
		List<String> programs = new ArrayList<String>();
		for (int i = 0; i < model.size(); i++) {
			ICICSObject program = model.get(i);
			programs.add(program.getName() + " " + program.getAttributeValue(ProgramType.USE_COUNT));
		}
		model.dispose();
		return programs;
	}

	@Test
	void sortsByTheSortDataInPriorityOrder() throws Exception {
		InMemoryCPSM cpsm = TestServer.connect(TestServer.SAMPLE);
		ResourcesTable table = new ResourcesTable(new ElementTypeServiceImpl(ProgramType.getInstance()), null, "com.ibm.cics.sm.connection", true);
		IContext plex = new Context("PLEXA");

		// With no sort data, the same context object comes back unchanged.
		assertSame(plex, table.applySort(List.of(), plex));
		// Descending USE_COUNT alone gives 120, 57, 40, 3, 0, which puts the two ACCT01 rows
		// apart.
		assertEquals(List.of("ACCT01 120", "ACCT02 57", "PAYCALC 40", "DFHPGMA 3", "ACCT01 0"),
				programs(cpsm, table.applySort(List.of(new SortManager.SortData(ProgramType.USE_COUNT, false)), plex)));
		// Ascending name first, then descending use count to break the tie between the two ACCT01
		// rows: 120 before 0.
		assertEquals(List.of("ACCT01 120", "ACCT01 0", "ACCT02 57", "DFHPGMA 3", "PAYCALC 40"), programs(cpsm, table.applySort(
				List.of(new SortManager.SortData(ProgramType.NAME, true), new SortManager.SortData(ProgramType.USE_COUNT, false)), plex)));
	}
}
