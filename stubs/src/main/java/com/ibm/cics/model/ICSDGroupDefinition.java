/* Stand-in: a group of a CSD. */
package com.ibm.cics.model;

public interface ICSDGroupDefinition extends ICICSDefinition {
}
