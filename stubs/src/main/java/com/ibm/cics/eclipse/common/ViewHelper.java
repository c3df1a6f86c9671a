/*
 * Stand-in for the outside view helper: logs statuses to the platform log. It is told the part
 * that an operation in progress acts for, which nothing here reads back.
 */
package com.ibm.cics.eclipse.common;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.IWorkbenchPart;

public class ViewHelper {

	public static void setTargetPart(IWorkbenchPart part) {
	}

	public static void unsetTargetPart(IWorkbenchPart part) {
	}

	public static void log(IStatus status) {
		Platform.getLog(ViewHelper.class).log(status);
	}
}
