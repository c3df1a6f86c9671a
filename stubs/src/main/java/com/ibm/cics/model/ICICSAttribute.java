/* Stand-in for a model attribute: its cicsName, the value that stands for "not supported", and the
 * conversion of the text a user types into a value. */
package com.ibm.cics.model;

import com.ibm.cics.model.meta.IAttribute;

public interface ICICSAttribute<T> extends IAttribute<T> {

	String getCicsName();

	T getUnsupportedValue();

	/**
	 * @throws IllegalCICSAttributeException if the text is no value of this attribute
	 */
	T externalToInternal(String text);
}
