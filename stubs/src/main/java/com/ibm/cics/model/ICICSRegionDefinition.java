/* Stand-in: the definition of a region of the transaction system to the management server. */
package com.ibm.cics.model;

public interface ICICSRegionDefinition extends IDefinition {
}
