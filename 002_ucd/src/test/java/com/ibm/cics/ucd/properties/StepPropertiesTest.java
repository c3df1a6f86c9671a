/*
 * Exercises each StepProperty subclass through parse, checking either the returned value or the
 * exact message of the PropertyException raised. Messages are built from the label passed in, so
 * the CICSUCDStepLabel constants supply wording such as "Group name" or "Port". The three-argument
 * reject helper names the expected exception class, and the two-argument form expects a
 * ParsePropertyException.
 */
package com.ibm.cics.ucd.properties;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.ibm.cics.ucd.steplabel.CICSUCDStepLabel;

class StepPropertiesTest {

	/** Parses the value, expecting a PropertyException of the given type, and returns its message. */
	private static String reject(Class<? extends PropertyException> type, StepProperty<?> property, String value) {
		// Fails if parse returns normally or throws something not of the given type.
		return assertThrows(type, () -> property.parse(value)).getMessage();
	}

	private static String reject(StepProperty<?> property, String value) {
		return reject(ParsePropertyException.class, property, value);
	}

	@Test
	void requiredPropertyRejectsMissingOrBlankValues() throws Exception {
		StringProperty required = new StringProperty(CICSUCDStepLabel.GROUP_NAME, true);
		// Null, empty and all-blank values all count as missing for a required property.
		for (String missing : new String[] { null, "", "   " }) {
			assertEquals("Group name is required but was not provided.", reject(RequiredPropertyException.class, required, missing));
		}
		StringProperty optional = new StringProperty(CICSUCDStepLabel.GROUP_NAME, false);
		// An optional property turns null into the empty string.
		assertEquals("", optional.parse(null).getValue());
		assertEquals("", optional.parse("").getValue());
	}

	@Test
	void stringChecksTrimmedLengthAndPasswordLimit() throws Exception {
		StringProperty description = new StringProperty(CICSUCDStepLabel.DESCRIPTION, true, 5);
		// Length is checked after trimming, so " abcde " fits the limit of 5 yet keeps its spaces
		// in the value.
		assertEquals(" abcde ", description.parse(" abcde ").getValue());
		assertEquals("Description: abcdef is longer than the maximum of 5 characters.", reject(description, "abcdef"));
		// Without a limit argument, 5000 characters are accepted.
		assertEquals("x".repeat(5000), new StringProperty(CICSUCDStepLabel.DESCRIPTION, true).parse("x".repeat(5000)).getValue());
		// the label "password" replaces the given limit with 100
		StringProperty password = new StringProperty("password", true, 8);
		// 100 characters pass although the constructor was given 8.
		assertEquals(100, password.parse("p".repeat(100)).getValue().length());
		assertTrue(reject(password, "p".repeat(101)).endsWith("maximum of 100 characters."));
		// With the PASSWORD constant as label, the given limit of 1500 holds.
		assertTrue(reject(new StringProperty(CICSUCDStepLabel.PASSWORD, true, 1500), "p".repeat(1501)).contains("1500 characters"));
	}

	@Test
	void commonNameIsTrimmedUppercasedAndChecked() throws Exception {
		CommonCICSNameProperty name = new CommonCICSNameProperty(CICSUCDStepLabel.GROUP_NAME, true);
		// Outer spaces are trimmed, lowercase becomes uppercase, and # is allowed.
		assertEquals("MYGRP#1", name.parse("  mygrp#1 ").getValue());
		// Only the inner space is faulted; the outer ones are trimmed first.
		assertEquals("Group name must not contain embedded spaces.", reject(name, " MY GRP "));
		String msg = reject(name, "GRP*");
		assertTrue(msg.startsWith("Group name contains a character that is not allowed."), msg);
		// The not-allowed message ends by listing StringValidator.CICS_ALLOWABLE_CHARS.
		assertTrue(msg.endsWith(StringValidator.CICS_ALLOWABLE_CHARS), msg);
		// Nine characters exceed the limit of 8.
		assertTrue(reject(name, "ABCDEFGHI").contains("maximum of 8"));
	}

	@Test
	void resourceNameLengthDependsOnTypeAndCaseOnSensitivity() throws Exception {
		String label = CICSUCDStepLabel.RESOURCE_NAME;
		// The second argument is the resource type; TRANDEF allows 4 characters, so abcd fits
		// after trimming and uppercasing.
		assertEquals("ABCD", new ResourceNameProperty(label, "TRANDEF", false, true).parse(" abcd ").getValue());
		// TDQDEF is limited to 4 as well.
		assertTrue(reject(new ResourceNameProperty(label, "TDQDEF", false, true), "ABCDE").contains("maximum of 4"));
		// EVNTBIND and EPADAPT allow up to 32 characters.
		assertEquals(32, new ResourceNameProperty(label, "EVNTBIND", false, true).parse("E".repeat(32)).getValue().length());
		assertTrue(reject(new ResourceNameProperty(label, "EPADAPT", false, true), "E".repeat(33)).contains("maximum of 32"));
		// A null type falls back to the limit of 8.
		assertTrue(reject(new ResourceNameProperty(label, null, false, true), "ABCDEFGHI").contains("maximum of 8"));
		// With true as the third argument, MyProg keeps its case.
		assertEquals("MyProg", new ResourceNameProperty(label, "PROGDEF", true, true).parse("MyProg").getValue());
		assertTrue(reject(new ResourceNameProperty(label, "PROGDEF", false, true), "PROG*").contains("not allowed"));
		// With false as the last argument, an empty value is accepted and returned as empty.
		assertEquals("", new ResourceNameProperty(label, "PROGDEF", false, false).parse("").getValue());
	}

	@Test
	void resourceNameListsDropEmptyNamesAndAcceptOnlyATrailingWildcard() throws Exception {
		String label = CICSUCDStepLabel.RESOURCE_NAME_LIST;
		ResourceNameListProperty plain = new ResourceNameListProperty(label, "PROGDEF", false, true);
		// Names are split on commas, trimmed and uppercased; the empty entries are dropped.
		assertEquals(List.of("PROG1", "PROG2"), plain.parse("prog1, prog2,,").getValue());
		// The plain list rejects any asterisk.
		assertTrue(reject(plain, "PROG1,PROG*").contains("not allowed"));
		// The extra argument is a regular expression, so the pipe is escaped.
		assertEquals(List.of("A", "B"), new ResourceNameListProperty(label, "PROGDEF", "\\|", false, true).parse("a|b").getValue());

		ResourceNameListPropertySupportWildCard wild = new ResourceNameListPropertySupportWildCard(label, "TRANDEF", false, true);
		assertEquals(List.of("T*", "ABC*", "ABCD"), wild.parse("t*,abc*,abcd").getValue());
		// The asterisk counts toward the TRANDEF limit: ABC* is 4 characters and passes, ABCD* is
		// 5 and fails.
		assertTrue(reject(wild, "ABCD*").contains("maximum of 4"));
		assertTrue(reject(wild, "A*B").contains("not allowed"));
		// A doubled trailing asterisk is rejected as well.
		assertTrue(reject(wild, "AB**").contains("not allowed"));
	}

	@Test
	void dataSetNameChecksCharactersFirstCharacterQualifiersAndLength() throws Exception {
		DataSetNameProperty dsn = new DataSetNameProperty(CICSUCDStepLabel.CICSHLQ, true);
		// The value is uppercased; $, #, -, @ and dots are accepted after the first character.
		assertEquals("CTS.$LOAD#.A-B@", dsn.parse("cts.$load#.a-b@").getValue());
		// A leading digit fails.
		assertEquals("Region data set high-level qualifier must start with one of: A-Z", reject(dsn, "1CTS.LOAD"));
		// $ fails as a first character, although it is accepted later in the name.
		assertTrue(reject(dsn, "$CTS").startsWith("Region data set high-level qualifier must start"));
		assertTrue(reject(dsn, "CTS.LO%D").endsWith(DataSetNameProperty.DATASET_ALLOWABLE_CHARS));
		// RELEASE61 has 9 characters, one over the per-qualifier limit of 8.
		assertTrue(reject(dsn, "CTS.RELEASE61.LOAD").contains("each qualifier must be at most 8 characters"));
		String q = "QUALIFIR.";
		// Four "QUALIFIR." plus "QUALIFIR" is 4 × 9 + 8 = 44 characters, exactly the limit.
		assertEquals(44, dsn.parse(q.repeat(4) + "QUALIFIR").getValue().length());
		// Five "QUALIFIR." make 45 characters.
		assertTrue(reject(dsn, q.repeat(5)).contains("maximum of 44"));
		// The third argument lowers the total limit to 8; "CTS.LOAD1" has 9 characters.
		assertTrue(reject(new DataSetNameProperty(CICSUCDStepLabel.CICSHLQ, true, 8), "CTS.LOAD1").contains("maximum of 8"));
	}

	@Test
	void ussPathAllowsItsOwnCharactersWithinItsLimit() throws Exception {
		USSPathProperty path = new USSPathProperty(CICSUCDStepLabel.BUNDLE_DIRECTORY, true);
		// Slash, underscore, dot, hyphen, @ and # are all accepted in a path.
		assertEquals("/u/app/bundle_1.0-x@#", path.parse("/u/app/bundle_1.0-x@#").getValue());
		assertEquals("Bundle directory must not contain embedded spaces.", reject(path, "/u/my app"));
		// $ is rejected, and the message ends with USSPathProperty.USSPATH_ALLOWABLE_CHARS.
		assertTrue(reject(path, "/u/a$b").endsWith(USSPathProperty.USSPATH_ALLOWABLE_CHARS));
		// One slash plus 254 characters is 255, the maximum; one more character fails.
		assertEquals(255, path.parse("/" + "d".repeat(254)).getValue().length());
		assertTrue(reject(path, "/" + "d".repeat(255)).contains("maximum of 255"));
		// The third argument replaces 255 with 10; "/u/abcdefgh" has 11 characters.
		assertTrue(reject(new USSPathProperty(CICSUCDStepLabel.BUNDLE_DIRECTORY, true, 10), "/u/abcdefgh").contains("maximum of 10"));
	}

	@Test
	void hostRejectsSlashes() throws Exception {
		HostProperty host = new HostProperty(CICSUCDStepLabel.HOSTNAME, true);
		assertEquals("localhost", host.parse("localhost").getValue());
		// A value with a scheme and slashes gets a message naming only the label.
		assertEquals("Host name is not valid.", reject(host, "http://localhost"));
	}

	@Test
	void integerChecksRangeInclusivelyAndFallsBackToDefault() throws Exception {
		PortProperty port = new PortProperty(CICSUCDStepLabel.PORT, true);
		assertEquals(1, port.parse("1").getValue());
		assertEquals(65535, port.parse("65535").getValue());
		// The range is inclusive, so 0 and 65536 are each just outside it.
		for (String out : new String[] { "0", "65536" }) {
			assertEquals("Port must be a number from 1 to 65535.", reject(port, out));
		}
		assertEquals("Port: 80a is not a valid number.", reject(port, "80a"));
		// An empty optional port with no default gives null.
		assertNull(new PortProperty(CICSUCDStepLabel.PORT, false).parse("").getValue());
		// The third argument is the default returned for an empty value.
		assertEquals(3, new IntegerProperty(CICSUCDStepLabel.MAX_RETRYTIMES, false, 3).parse("").getValue());
		// a default is returned without the range check
		assertEquals(99, new IntegerProperty(CICSUCDStepLabel.TIMEOUT, false, 1, 10, 99).parse("").getValue());
		// Without range arguments, a negative number is accepted.
		assertEquals(-5, new IntegerProperty(CICSUCDStepLabel.TIMEOUT, true).parse("-5").getValue());
	}

	@Test
	void longParsesOrNamesTheRejectedValue() throws Exception {
		LongProperty number = new LongProperty(CICSUCDStepLabel.RETRY_INTERVAL, true);
		// 12345678901 is past the int range but fits a long.
		assertEquals(12345678901L, number.parse("12345678901").getValue());
		// A decimal is rejected, and the message quotes the value.
		assertEquals("Retry interval: 1.5 is not a valid number.", reject(number, "1.5"));
	}

	@Test
	void booleanIsTrueOnlyForTrue() throws Exception {
		BooleanProperty ssl = new BooleanProperty(CICSUCDStepLabel.SSL, false);
		// TRUE in capitals counts as true.
		assertTrue(ssl.parse("TRUE").getValue());
		for (String other : new String[] { "yes", "1", "" }) {
			// Every other value, including "yes", "1" and empty, gives false rather than an error.
			assertFalse(ssl.parse(other).getValue());
		}
	}

	@Test
	void listSplitsOnThePatternKeepingEmptyEntries() throws Exception {
		// Empty entries stay, including the one after the last comma, and entries are neither
		// trimmed nor uppercased.
		assertEquals(List.of("a", "", "b", ""), new ListProperty(CICSUCDStepLabel.BUNDLE_NAME_LIST, true).parse("a,,b,").getValue());
		// With the pipe pattern, commas stay inside entries.
		assertEquals(List.of("a", "b,c"), new ListProperty(CICSUCDStepLabel.BUNDLE_NAME_LIST, "\\|", true).parse("a|b,c").getValue());
		// An optional list given null yields an empty list.
		assertEquals(List.of(), new ListProperty(CICSUCDStepLabel.BUNDLE_NAME_LIST, false).parse(null).getValue());
	}

	@Test
	void jobCardLinesHoldAtMost72Columns() throws Exception {
		JobCardProperty card = new JobCardProperty(CICSUCDStepLabel.JCL_JOB_STATEMENT, true);
		// "//JOB1 JOB " is 11 characters, so with 61 X's the first line is exactly 72 characters.
		String ok = "//JOB1 JOB " + "X".repeat(61) + "\n//* NEXT";
		assertEquals(ok, card.parse(ok).getValue());
		assertEquals("The job card is not valid: each line must be at most 72 characters long.",
				reject(card, "//* SHORT\n//JOB1 JOB " + "X".repeat(62)));
	}

	@Test
	void versionNeedsThreeNumericParts() throws Exception {
		VersionProperty version = new VersionProperty(CICSUCDStepLabel.APPLICATION_VERSION, true);
		// The three parts come back in order as a long array.
		assertArrayEquals(new long[] { 1, 20, 300 }, version.parse("1.20.300").getValue());
		for (String bad : new String[] { "1.2", "1.2.3.4", "1.2." }) {
			// "1.2." fails the shape check with this message, while "1..3" below passes it and
			// fails on its empty middle part.
			assertEquals("The version " + bad + " is not valid. Give three numbers separated by dots, for example 1.0.0.", reject(version, bad));
		}
		// Each part is checked under its own label; the middle one is the minor version.
		assertEquals("Minor version: x is not a valid number.", reject(version, "1.x.3"));
		// An empty part is reported as missing with RequiredPropertyException.
		assertEquals("Minor version is required but was not provided.", reject(RequiredPropertyException.class, version, "1..3"));
	}
}
