/* Stand-in: equality of tree elements; model objects of the management server are equal when their types
 * and primary keys are, whatever copy of them was fetched. */
package com.ibm.cics.core.model;

import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Objects;

public final class EqualityHelper {

	private EqualityHelper() {
	}

	public static boolean equals(Object a, Object b) {
		if (a instanceof ICoreObject && b instanceof ICoreObject) {
			IPrimaryKey keyA = ((ICoreObject) a).getAdapter(IPrimaryKey.class);
			IPrimaryKey keyB = ((ICoreObject) b).getAdapter(IPrimaryKey.class);
			if (keyA != null && keyB != null) {
				return ((ICoreObject) a).getObjectType() == ((ICoreObject) b).getObjectType() && keyA.equals(keyB);
			}
		}
		return Objects.equals(a, b);
	}
}
