/*
 * Checks the suffixes that CICSplexLabelDecorator adds to a CICSplex and to its managed regions on
 * a server connected to the sample data, and that the CICSplex gets none once the server is
 * disconnected. The suffix helper passes a decoration that records only suffixes and ignores every
 * other decoration call.
 */
package com.ibm.cics.core.ui.decorators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.core.model.internal.InMemoryCPSM;
import com.ibm.cics.core.ui.TestServer;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;


import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.junit.jupiter.api.Test;

/** Labels of CICSplexes and regions, counted and looked up on the management server stand-in. */
class CICSplexLabelDecoratorTest {

	private static String suffix(Object element) {
		StringBuilder suffix = new StringBuilder();
		new CICSplexLabelDecorator().decorate(element, new IDecoration() {
			public void addSuffix(String text) {
				suffix.append(text);
			}

			public void addPrefix(String text) {
			}

			public void addOverlay(ImageDescriptor overlay) {
			}

			public void addOverlay(ImageDescriptor overlay, int quadrant) {
			}

			public IDecorationContext getDecorationContext() {
				return null;
			}

			public void setForegroundColor(Color color) {
			}

			public void setBackgroundColor(Color color) {
			}

			public void setFont(Font font) {
			}
		});
		return suffix.toString();
	}

	/**
	 * Finds the managed region by name; a missing name fails the test with that name as its
	 * message.
	 */
	private static ICICSObject region(ICPSM cpsm, ICICSplex plex, String name) {
		for (ICICSObject region : cpsm.getManagedRegions(plex)) {
			if (region.getName().equals(name)) {
				return region;
			}
		}
		throw new AssertionError(name);
	}

	@Test
	void showsActiveOfAllRegionsOfAPlexAndTheApplidOfARegion() throws Exception {
		InMemoryCPSM cpsm = TestServer.connect(TestServer.SAMPLE);
		ICICSplex plex = ModelUtilities.getUniqueCICSplexes(cpsm).get("PLEXA");
		// Four of the five regions of PLEXA count as active.
		assertEquals(" (4/5)", suffix(plex));
		assertEquals(" (IYCAOR1)", suffix(region(cpsm, plex, "AOR1")));
		// TOR1's managed region has no applid: it comes from the region's own details
		assertEquals(" (IYCTOR1)", suffix(region(cpsm, plex, "TOR1")));
		// After disconnecting, the same CICSplex object is decorated with no suffix.
		cpsm.disconnect();
		assertEquals("", suffix(plex));
	}
}
