/*
 * Checks how AdapterUtility.getSystemGroups fills an element collector with the system groups of a
 * context, using servers connected to the sample data or to small data files written in a
 * temporary directory. The systemGroups helper gathers the names of what the collector receives,
 * so each assertion compares names in the order they were added.
 */
package com.ibm.cics.core.ui.adapters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.TestServer;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.ApplicationContext;
import com.ibm.cics.sm.comm.IContext;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.ui.progress.IElementCollector;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The system groups of a CICSplex, as the management server stand-in answers them from its data file. */
class AdapterUtilityTest {

	private static List<String> systemGroups(ICPSM cpsm, IContext context) {
		List<String> names = new ArrayList<String>();
		AdapterUtility.getSystemGroups(new IElementCollector() {
			public void add(Object element, IProgressMonitor monitor) {
				names.add(((ICICSObject) element).getName());
			}

			// Arrays are passed on one element at a time, so names are gathered the same way
			// whichever add form is used.
			public void add(Object[] elements, IProgressMonitor monitor) {
				for (Object element : elements) {
					add(element, monitor);
				}
			}

			public void done() {
			}
		}, new NullProgressMonitor(), cpsm, context);
		return names;
	}

	@Test
	void collectsTheGroupsOfTheCICSplexFromTheSampleData() throws Exception {
		ICPSM cpsm = TestServer.connect(TestServer.SAMPLE);
		assertEquals(List.of("ALLAORS", "ALLREGS", "PAYTORS", "PAYAORS"), systemGroups(cpsm, new Context("PLEXA")));
		FilteredContext regionTypes = new FilteredContext(new Context("PLEXA"));
		// Only groups whose PLATDEF value matches PAY* are expected, so ALLAORS and ALLREGS drop
		// out.
		regionTypes.setAttributeValue(CICSRegionGroupDefinitionType.PLATDEF, "PAY*");
		assertEquals(List.of("PAYTORS", "PAYAORS"), systemGroups(cpsm, regionTypes));
	}

	@Test
	void collectsNothingWhenGettingGroupsIsDeniedOrFails(@TempDir Path dir) throws Exception {
		Path data = Files.writeString(dir.resolve("data.cics"), "CSYSGRP PLEXA - GROUP=ALLAORS\n");
		// The data holds a group, yet an application context yields no names.
		assertEquals(List.of(), systemGroups(TestServer.connect(data), new ApplicationContext(new Context("PLEXA"), "P", "A", 1L, 0L, 0L)));
		// The deny line makes the GET of CSYSGRP fail; the call still returns without throwing and
		// collects nothing.
		Files.writeString(data, "CSYSGRP PLEXA - GROUP=ALLAORS\ndeny GET CSYSGRP\n");
		assertEquals(List.of(), systemGroups(TestServer.connect(data), new Context("PLEXA")));
	}
}
