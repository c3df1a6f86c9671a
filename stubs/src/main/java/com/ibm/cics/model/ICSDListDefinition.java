/* Stand-in: a list of groups of a CSD. */
package com.ibm.cics.model;

public interface ICSDListDefinition extends ICICSDefinition {
}
