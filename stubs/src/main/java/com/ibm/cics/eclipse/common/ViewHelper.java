/*
 * Stand-in for the outside view helper: holds the part that an operation in progress acts for,
 * and logs statuses to the platform log.
 */
package com.ibm.cics.eclipse.common;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.IWorkbenchPart;

public class ViewHelper {

	private static IWorkbenchPart targetPart;

	public static synchronized void setTargetPart(IWorkbenchPart part) {
		targetPart = part;
	}

	/** Clears the target part if it is still this part. */
	public static synchronized void unsetTargetPart(IWorkbenchPart part) {
		if (targetPart == part) {
			targetPart = null;
		}
	}

	public static synchronized IWorkbenchPart getTargetPart() {
		return targetPart;
	}

	public static void log(IStatus status) {
		Platform.getLog(ViewHelper.class).log(status);
	}
}
