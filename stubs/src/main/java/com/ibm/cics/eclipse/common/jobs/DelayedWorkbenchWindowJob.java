/*
 * Stand-in for the outside job helper: a job that does its work with the active workbench window,
 * trying again after a delay while there is no such window or the work reports it is not done.
 */
package com.ibm.cics.eclipse.common.jobs;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public abstract class DelayedWorkbenchWindowJob extends Job {

	private static final long RETRY_DELAY_MILLIS = 500;

	public DelayedWorkbenchWindowJob(String name) {
		super(name);
		setSystem(true);
	}

	/** @return whether the work is done; false has the job run again after a delay */
	protected abstract boolean performWorkWith(IWorkbenchWindow activeWorkbenchWindow);

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		final IWorkbenchWindow[] window = new IWorkbenchWindow[1];
		PlatformUI.getWorkbench().getDisplay().syncExec(() -> window[0] = PlatformUI.getWorkbench().getActiveWorkbenchWindow());
		if (window[0] == null || !performWorkWith(window[0])) {
			schedule(RETRY_DELAY_MILLIS);
		}
		return Status.OK_STATUS;
	}
}
