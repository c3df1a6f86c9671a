package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.StaleableEventListener;
import com.ibm.cics.model.ICICSType;

/**
 * Holds the type of the elements that a resources table shows, and tells listeners when it changes.
 */
public interface IElementTypeService {

	/**
	 * @return the current element type
	 */
	ICICSType<?> getElementType();

	/**
	 * Adds a listener; a listener made stale hears of no more events.
	 */
	void addElementTypeServiceListener(ElementTypeServiceListener listener);

	/**
	 * Listener for events of an element type service.
	 */
	public static abstract class ElementTypeServiceListener extends StaleableEventListener<Event> {
	}

	/**
	 * The superclass of the events of an element type service.
	 */
	public interface Event {
	}

	/**
	 * Sent after the element type has changed.
	 */
	public static class ElementTypeChangedEvent implements Event {

		private final ICICSType<?> oldType;
		private final ICICSType<?> newType;

		public ElementTypeChangedEvent(ICICSType<?> oldType, ICICSType<?> newType) {
			this.oldType = oldType;
			this.newType = newType;
		}

		public ICICSType<?> getOldType() {
			return oldType;
		}

		public ICICSType<?> getNewType() {
			return newType;
		}
	}
}
