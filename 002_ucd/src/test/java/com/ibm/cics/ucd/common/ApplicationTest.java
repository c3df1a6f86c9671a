/*
 * Checks both Application constructors: one takes a dotted version string, the other three
 * separate version numbers. Names are trimmed and uppercased, and the exception message names each
 * faulty part under its own label.
 */
package com.ibm.cics.ucd.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.ibm.cics.ucd.properties.ParsePropertyException;
import com.ibm.cics.ucd.properties.RequiredPropertyException;

class ApplicationTest {

	/**
	 * Checks all five values of an application in one call.
	 */
	private static void assertApplication(Application app, String appldef, long major, long minor, long micro, String platdef) {
		assertEquals(appldef, app.getAppldef());
		assertEquals(major, app.getMajorversion());
		assertEquals(minor, app.getMinorversion());
		assertEquals(micro, app.getMicroversion());
		assertEquals(platdef, app.getPlatdef());
	}

	@Test
	void buildsFromVersionString() throws Exception {
		// " myapp " becomes MYAPP, and "1.20.3" splits into 1, 20 and 3.
		assertApplication(new Application(" myapp ", "1.20.3", "myplat"), "MYAPP", 1, 20, 3, "MYPLAT");
	}

	@Test
	void buildsFromSeparateVersionNumbers() throws Exception {
		assertApplication(new Application("myapp", "4", "5", "6", "plat1"), "MYAPP", 4, 5, 6, "PLAT1");
	}

	@Test
	void rejectsEachPartUnderItsOwnLabel() {
		assertEquals("Application definition name is required but was not provided.",
				assertThrows(RequiredPropertyException.class, () -> new Application(" ", "1.0.0", "PLAT")).getMessage());
		assertEquals("Platform definition name must not contain embedded spaces.",
				assertThrows(ParsePropertyException.class, () -> new Application("APP", "1.0.0", "MY PLAT")).getMessage());
		assertEquals("Micro version: x is not a valid number.",
				assertThrows(ParsePropertyException.class, () -> new Application("APP", "1", "0", "x", "PLAT")).getMessage());
	}
}
