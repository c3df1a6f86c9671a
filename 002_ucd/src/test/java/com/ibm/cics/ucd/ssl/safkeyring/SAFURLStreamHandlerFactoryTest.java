/*
 * A new SAFURLStreamHandlerFactory answers null for safkeyring, safkeyringhw and http here; a null
 * handler leaves the JVM to its default lookup.
 */
package com.ibm.cics.ucd.ssl.safkeyring;

import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class SAFURLStreamHandlerFactoryTest {

	@Test
	void answersNullWithoutTheProviderClasses() {
		SAFURLStreamHandlerFactory factory = new SAFURLStreamHandlerFactory();
		for (String protocol : new String[] { "safkeyring", "safkeyringhw", "http" }) {
			assertNull(factory.createURLStreamHandler(protocol), protocol);
		}
	}
}
