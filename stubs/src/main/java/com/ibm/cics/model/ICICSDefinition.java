/* Stand-in: a resource definition of the transaction system. */
package com.ibm.cics.model;

public interface ICICSDefinition extends IDefinition {
}
