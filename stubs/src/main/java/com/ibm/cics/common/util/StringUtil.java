/* Stand-in: string helpers. */
package com.ibm.cics.common.util;

public final class StringUtil {

	private StringUtil() {
	}

	public static boolean isEmpty(String string) {
		return string == null || string.isEmpty();
	}
}
