/*
 * Builds the object tree from PLEXA's sample programs and checks the default grouping of programs
 * under type group nodes. It then turns the grouping off and removes the CICSplex root. The
 * provider runs without a viewer: inputChanged with a null viewer sets the string input for which
 * getElements is later asked.
 */
package com.ibm.cics.core.ui.viewers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.model.internal.InMemoryCPSM;
import com.ibm.cics.core.ui.TestServer;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** The object tree of the sample's programs: CICSplex > region > (type group >) program. */
class CICSObjectTreeContentProviderTest {

	@Test
	void keepsItsObjectsWhenTheGroupingChangesAndDropsARemovedRoot() throws Exception {
		InMemoryCPSM cpsm = TestServer.connect(TestServer.SAMPLE);
		Set<Object> programs = new LinkedHashSet<Object>(List.of(cpsm.getDefinitions2(ProgramType.getInstance(), new Context("PLEXA"))));
		CICSObjectTreeContentProvider provider = new CICSObjectTreeContentProvider();
		provider.inputChanged(null, null, "input");
		provider.initialize(programs);
		Object plex = provider.getElements("input")[0];
		Object region = provider.getChildren(plex)[0];
		// With type grouping on, a region's first child is a GroupNode rather than a program.
		assertEquals(GroupNode.class, provider.getChildren(region)[0].getClass());

		// set before a viewer is attached
		provider.setGroupTypes(false);
		assertEquals(List.of(plex), List.of(provider.getElements("input")));
		// With grouping off, the region's first child is the first program of the LinkedHashSet,
		// so the tree keeps the order the set was filled in.
		assertEquals(programs.iterator().next(), provider.getChildren(provider.getChildren(plex)[0])[0]);

		// The second argument is false; afterwards the input has no roots at all.
		provider.remove(plex, false);
		assertEquals(0, provider.getElements("input").length);
	}
}
