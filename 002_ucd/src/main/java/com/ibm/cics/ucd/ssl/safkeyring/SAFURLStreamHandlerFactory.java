/*
 * Supplies URL stream handlers for the safkeyring and safkeyringhw protocols. It loads a provider
 * Handler class by name at run time, so that class is needed only when one of these protocols is
 * requested.
 */
package com.ibm.cics.ucd.ssl.safkeyring;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

/**
 * Instantiate a handler for the SAF keyrings.
 * Sample:
 * URL url = new URL("safkeyring://REALRINGNAME/TEST");
 */
public class SAFURLStreamHandlerFactory implements URLStreamHandlerFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp CA0U (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	@Override
	public URLStreamHandler createURLStreamHandler(String protocol) {
		if ("safkeyring".equals(protocol)) {
			try {
				// newInstance needs the loaded class to have an accessible no-argument
				// constructor.
				Class<?> klass = Class.forName("com.ibm.crypto.provider.safkeyring.Handler");

				return (URLStreamHandler) klass.newInstance();

			} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
				// Returning null, here and for any other protocol, lets java.net.URL fall back to
				// its default handler lookup.
				return null;
			}
		}else if ("safkeyringhw".equals(protocol)) {
			try {
				Class<?> klass = Class.forName("com.ibm.crypto.hdwrCCA.provider.safkeyring.Handler");

				return (URLStreamHandler) klass.newInstance();

			} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
				return null;
			}
		}
		return null;
	}
}
