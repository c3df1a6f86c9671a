/* Stand-in: an object with a parent (a CICSplex's parent is its ICPSM, a managed region's its CICSplex). */
package com.ibm.cics.core.model;

public interface IChild<P> {

	P getParent();
}
