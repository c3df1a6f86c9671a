/* Stand-in: an event listener that can be made stale; a stale listener hears of no more events. */
package com.ibm.cics.common.util;

public abstract class StaleableEventListener<E> {

	private volatile boolean stale;

	public abstract void event(E event);

	public synchronized void makeStale() {
		stale = true;
	}

	public boolean isStale() {
		return stale;
	}
}
