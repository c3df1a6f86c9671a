/* Stand-in: a definition (of the transaction system or of the management server). */
package com.ibm.cics.model;

public interface IDefinition extends ICICSObject {
}
