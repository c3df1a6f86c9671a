/* Stand-in: a CICS resource definition. */
package com.ibm.cics.model;

public interface ICICSDefinition extends IDefinition {
}
