/* Stand-in: an element with a description to show. */
package com.ibm.cics.core.model;

public interface IDescribable {

	String getDescription();
}
