/*
 * Stand-in for the outside bundle helper: an object was installed by a bundle when its type has
 * the attribute INSTALLAGENT and the object's value of it is BUNDLE.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;

public class BundleHelper {

	public static boolean isInstalledByBundle(ICICSObject object) {
		ICICSAttribute<?> installAgent = object.getObjectType().findAttributeByCicsName("INSTALLAGENT"); //$NON-NLS-1$
		return installAgent != null && "BUNDLE".equals(String.valueOf(object.getAttributeValue(installAgent))); //$NON-NLS-1$
	}
}
