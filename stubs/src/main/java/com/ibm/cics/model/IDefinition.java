/* Stand-in: a definition (of CICS or of the management server). */
package com.ibm.cics.model;

public interface IDefinition extends ICICSObject {
}
