package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.model.ICICSType;

/**
 * An element type service whose type is set by its owner.
 */
public class ElementTypeServiceImpl implements IElementTypeService {

	private final EventManager eventManager = new EventManager();

	private ICICSType<?> elementType;

	public ElementTypeServiceImpl(ICICSType<?> elementType) {
		this.elementType = elementType;
	}

	public ICICSType<?> getElementType() {
		return elementType;
	}

	public void addElementTypeServiceListener(ElementTypeServiceListener listener) {
		eventManager.addListener(listener);
	}

	/**
	 * Changes the element type. The listeners hear of it, in the order they were added, unless the type is the
	 * current one.
	 */
	public void setElementType(ICICSType<?> elementType) {
		ICICSType<?> oldType = this.elementType;
		if (oldType != elementType) {
			this.elementType = elementType;
			eventManager.notifyListeners(new ElementTypeChangedEvent(oldType, elementType));
		}
	}
}
