/* Stand-in: the definition of a CICS region to the management server. */
package com.ibm.cics.model;

public interface ICICSRegionDefinition extends IDefinition {
}
