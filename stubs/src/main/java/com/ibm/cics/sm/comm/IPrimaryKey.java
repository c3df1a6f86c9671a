/* Stand-in: the key that picks one object of a type out of its parent context. */
package com.ibm.cics.sm.comm;

public interface IPrimaryKey extends IContext {

	IContext getParentContext();

	/** @return the key value of the attribute with this cicsName, or null */
	String getAttributeValue(String cicsName);
}
