package com.ibm.cics.core.ui.views;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs an update a delay after it was last asked for: requests that come within the delay give one run. A pending
 * run can be forced to happen at once.
 */
public class Scheduler {

	/** One background thread runs the updates of every scheduler. */
	private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(runnable -> {
		Thread thread = new Thread(runnable, Scheduler.class.getName());
		thread.setDaemon(true);
		return thread;
	});

	private final Runnable update;
	private final long delay;
	private ScheduledFuture<?> pending;

	/**
	 * @param update the update to run
	 * @param delay the delay in milliseconds
	 */
	public Scheduler(Runnable update, long delay) {
		this.update = update;
		this.delay = delay;
	}

	/**
	 * Asks for the update: it runs on the background thread once the delay has passed with no further request.
	 */
	public synchronized void scheduleUpdate() {
		if (pending != null) {
			pending.cancel(false);
		}
		pending = EXECUTOR.schedule(this::runPending, delay, TimeUnit.MILLISECONDS);
	}

	/**
	 * Runs a pending update now, on the calling thread. Does nothing when no update is pending.
	 */
	public void force() {
		runPending();
	}

	private void runPending() {
		synchronized (this) {
			if (pending == null) {
				return;
			}
			pending.cancel(false);
			pending = null;
		}
		update.run();
	}
}
