/*
 * Connects to the sample data in an InMemoryCPSM and walks the cloud explorer's tree below PLEXA's
 * first application, checking its platform, its one region type and that type's one management
 * part. Each level is reached by calling getChildren on the adapter found at the level above, so
 * the test fixes both the order of children and the adapter class at each position.
 */
package com.ibm.cics.core.ui.internal.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.internal.InMemoryCPSM;
import com.ibm.cics.core.ui.TestServer;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.IPlatform;


import org.junit.jupiter.api.Test;

/** The application hierarchy of the cloud explorer, built from the management server stand-in. */
class ApplicationHierarchyTest {

	@Test
	void anApplicationShowsItsPlatformAndTheManagementPartsOfItsRegionTypes() throws Exception {
		InMemoryCPSM cpsm = TestServer.connect(TestServer.SAMPLE);
		CloudInput input = new CloudInput(cpsm, "PLEXA", null);
		// Index 0 is taken as the payroll application, so the test depends on the order in which
		// the sample lists PLEXA's applications.
		IApplication payapp = (IApplication) cpsm.getDefinitions2(ApplicationType.getInstance(), new Context("PLEXA"))[0];

		// Children are read by position: index 0 must be the platform and index 2 the region-types
		// node; index 1 is not checked.
		Object[] children = new ApplicationStyleApplicationDeferredWorkbenchAdapter(input, payapp).getChildren(payapp);
		assertEquals("PAYROLL", ((IPlatform) children[0]).getName());
		Object[] regionTypes = ((AbstractRegionTypesNodeDeferredWorkbenchAdapter) children[2]).getChildren(children[2]);
		AbstractRegionTypeDeferredWorkbenchAdapter aors = (AbstractRegionTypeDeferredWorkbenchAdapter) regionTypes[0];
		assertEquals(1, regionTypes.length);
		assertEquals("AORS", aors.getLabel(aors));
		// A region type's first child is a node that holds the management parts, not the parts
		// themselves.
		Object[] partsNode = aors.getChildren(aors);
		Object[] parts = ((AbstractManagementPartNodeDeferredWorkbenchAdapter) partsNode[0]).getChildren(partsNode[0]);
		assertEquals(1, parts.length);
		assertEquals("PAYAPP.AORS", ((IManagementPart) parts[0]).getId());
	}
}
