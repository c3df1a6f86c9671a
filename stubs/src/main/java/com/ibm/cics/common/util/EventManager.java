/* Stand-in: tells its listeners of events, in the order they were added; stale listeners are dropped. */
package com.ibm.cics.common.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager {

	private final List<StaleableEventListener<?>> listeners = new CopyOnWriteArrayList<StaleableEventListener<?>>();

	public void addListener(StaleableEventListener<?> listener) {
		listeners.add(listener);
	}

	@SuppressWarnings("unchecked")
	public void notifyListeners(Object event) {
		for (StaleableEventListener<?> listener : listeners) {
			if (listener.isStale()) {
				listeners.remove(listener);
			} else {
				((StaleableEventListener<Object>) listener).event(event);
			}
		}
	}
}
